/*
 * Empty class with no fields or methods.
 */
package app.view.placeholder;

public class Placeholder {
}
