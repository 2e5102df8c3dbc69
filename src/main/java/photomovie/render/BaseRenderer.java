package photomovie.render;

import photomovie.AnimationConfig;

/**
 * Shows a movie: holds it and the chosen filter, and is asked for the frame at a time.
 */
public class BaseRenderer {
    /**
     * Volatile, because the movie and filter may be set on one thread and read by the rendering
     * thread.
     */
    public volatile AnimationConfig movie;
    /** The filter (FilterSettings level) the frames pass through. */
    public volatile int filter;

    public void setMovie(AnimationConfig movie) {
        this.movie = movie;
        if (movie != null) {
            // setMovie(null) leaves the old movie's renderer pointing here.
            movie.renderer = this;
        }
    }

    /** Asks for the frame at elapsedMs of the movie. */
    public void drawFrame(int elapsedMs) {
    }
}
