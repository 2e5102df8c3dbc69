/*
 * Empty class; TransitionEffect.setBounds stores one instance in its tiles array.
 */
package app.view.transition;

public class Stub {
}
