/*
 * Nests Listener, which receives progress values and forward or reverse start and end events.
 */
package app.animation;

public interface AnimatorCallback {
    
    public interface Listener {
        void onProgress(int value);
        void onForwardStart();
        void onForwardEnd();
        void onReverseStart();
        void onReverseEnd();
    }
}
