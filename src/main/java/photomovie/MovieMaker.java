/*
 * Drives movie playback through a small state machine: idle, preparing, prepared, playing and
 * paused. prepare decodes every source on a worker thread and posts progress and the final outcome
 * back to the main thread. start then builds or resumes a LoopAnimator, and each of its progress
 * values is drawn by the renderer and forwarded to statusListener. Optional looping music follows
 * start, pause and seek, and the animator restarts each time it reaches the end. setMovie or
 * release cancels the animator, so prepare has to run again.
 */
package photomovie;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

import app.animation.AnimatorCallback;
import app.animation.LoopAnimator;
import photomovie.render.BaseRenderer;
import photomovie.source.MediaSource;

/**
 * Plays a movie: loads its photos, then runs it in a loop with its music, timed by a
 * {@link LoopAnimator} whose progress draws each frame and goes on to statusListener.
 */
public class MovieMaker implements AnimatorCallback.Listener {

    /** Told on the main thread how loading the photos goes. */
    public interface PrepareListener {
        /**
         * progress is the share of sources loaded so far; failed loads do not count, so with one
         * unreadable photo it never reaches 1.
         */
        void onProgress(MovieMaker maker, float progress);

        /**
         * Called only when every source loaded, so prepared always equals total.
         */
        void onPrepared(MovieMaker maker, int prepared, int total);

        void onError(MovieMaker maker);
    }

    /**
     * The order matters: start treats any state at or above STATE_PREPARED as playable, so new
     * states must keep this ranking.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    public final Context context;
    /**
     * Used to post loading results and the end-of-loop restart onto the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int state = STATE_IDLE;
    public AnimationConfig movie;
    public BaseRenderer renderer;
    public PrepareListener prepareListener;
    public AnimatorCallback.Listener statusListener;
    public boolean audioEnabled;
    public LoopAnimator animator;
    public MediaPlayer musicPlayer;

    public MovieMaker(Context context) {
        this.context = context;
    }

    public void setMovie(AnimationConfig movie) {
        // Cancelling here makes the next start build a LoopAnimator for the new movie, and the
        // idle state forces a fresh prepare.
        stopAnimator();
        this.movie = movie;
        if (renderer != null) {
            renderer.setMovie(movie);
        }
        state = STATE_IDLE;
    }

    /** Plays uri along with the movie (when audioEnabled). */
    public void setMusic(Context context, Uri uri) {
        if (musicPlayer != null) {
            musicPlayer.release();
        }
        musicPlayer = new MediaPlayer();
        try {
            musicPlayer.setDataSource(context, uri);
            musicPlayer.setLooping(true);
            // prepare is synchronous; after an IOException the player is released and set to null,
            // so the movie plays without sound.
            musicPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            musicPlayer.release();
            musicPlayer = null;
        }
    }

    /**
     * Loads every photo of the movie off the main thread, then reports prepared (or an error when
     * a photo cannot be read) on the main thread.
     */
    public void prepare() {
        // Captured so that results posted later can be dropped if setMovie has swapped the movie
        // in the meantime.
        final AnimationConfig target = movie;
        state = STATE_PREPARING;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<MediaSource> sources = target.sources.sources;
                int loaded = 0;
                for (MediaSource source : sources) {
                    if (source.load() != null) {
                        loaded++;
                    }
                    // Example with 3 sources where the first fails: the posted values are 0, 1/3
                    // and 2/3, and the result is onError.
                    final float progress = loaded / (float) sources.size();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (movie == target && prepareListener != null) {
                                prepareListener.onProgress(MovieMaker.this, progress);
                            }
                        }
                    });
                }
                final int prepared = loaded;
                final int total = sources.size();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (movie != target) {
                            return;
                        }
                        // The state is set even when no listener is attached; an empty source list
                        // counts as prepared, because 0 equals 0.
                        state = prepared == total ? STATE_PREPARED : STATE_IDLE;
                        if (prepareListener == null) {
                            return;
                        }
                        if (prepared == total) {
                            prepareListener.onPrepared(MovieMaker.this, prepared, total);
                        } else {
                            prepareListener.onError(MovieMaker.this);
                        }
                    }
                });
            }
        }, "MoviePrepare").start();
    }

    /** Plays (or resumes) a prepared movie; does nothing before it is prepared. */
    public void start() {
        if (state < STATE_PREPARED || movie == null) {
            return;
        }
        // First start creates the animator, a paused one resumes, and one that has stopped starts
        // again from the beginning.
        if (animator == null) {
            animator = new LoopAnimator(movie);
            animator.listener = this;
            animator.animator.start();
        } else if (animator.animator.isPaused()) {
            animator.animator.resume();
        } else if (!animator.animator.isStarted()) {
            animator.animator.start();
        }
        state = STATE_PLAYING;
        // Music starts only when audioEnabled, while pause and seekTo act on the player either
        // way.
        if (musicPlayer != null && audioEnabled) {
            musicPlayer.start();
        }
    }

    public void pause() {
        if (animator != null) {
            animator.animator.pause();
        }
        // Only a playing movie becomes paused, so pausing while idle or preparing leaves that
        // state as it is.
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
        }
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    public void seekTo(int timeMs) {
        if (animator != null) {
            animator.animator.setCurrentPlayTime(timeMs);
        }
        if (musicPlayer != null) {
            musicPlayer.seekTo(timeMs);
        }
        // The frame is drawn directly, so a paused movie still shows the time it was moved to.
        if (renderer != null) {
            renderer.drawFrame(timeMs);
        }
    }

    /** Stops playing and lets go of the music. */
    public void release() {
        stopAnimator();
        state = STATE_IDLE;
        if (musicPlayer != null) {
            musicPlayer.release();
            musicPlayer = null;
        }
    }

    private void stopAnimator() {
        if (animator != null) {
            // Clearing the listener before cancel keeps callbacks from the cancelled animator from
            // reaching this object.
            animator.listener = null;
            animator.animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onProgress(int value) {
        if (renderer != null) {
            // The animator's value is passed on as the elapsed time in ms.
            renderer.drawFrame(value);
        }
        if (statusListener != null) {
            statusListener.onProgress(value);
        }
    }

    /** The movie reached its end: it starts again from the beginning while playing. */
    @Override
    public void onForwardEnd() {
        // The restart is posted so it runs after the animator has finished ending; a pause just
        // before the end leaves the movie stopped, and the music is rewound to stay in step.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_PLAYING && animator != null) {
                    animator.animator.start();
                    if (musicPlayer != null) {
                        musicPlayer.seekTo(0);
                    }
                }
            }
        });
    }

    @Override
    public void onForwardStart() {
    }

    @Override
    public void onReverseStart() {
    }

    @Override
    public void onReverseEnd() {
    }
}
