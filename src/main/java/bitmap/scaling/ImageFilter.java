/*
 * Marker interface with no methods, giving ImageScaler's filter field a type.
 */
package bitmap.scaling;

public interface ImageFilter
{
}
