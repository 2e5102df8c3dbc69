package photomovie.source;

import java.util.List;

/**
 * The pictures of a movie, in the order they are shown.
 */
public class MediaSourceList {
    public final List<MediaSource> sources;

    public MediaSourceList(List<MediaSource> sources) {
        // The list is kept as given, so later changes to it change the movie.
        this.sources = sources;
    }
}
