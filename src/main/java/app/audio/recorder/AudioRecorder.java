/*
 * Encodes frames drawn onto a MediaCodec input surface to H.264 and writes them into an MP4 with
 * MediaMuxer, adding the first audio track of an optional music file. The fields from width to
 * audioPath must be set before prepareEncoder, and finish is called once at the end. The muxer
 * starts only when the encoder reports its output format, so both tracks are added at that point.
 * Music samples are copied only in finish, up to the last video timestamp. Problems with the music
 * are kept in error and do not stop the video.
 */
package app.audio.recorder;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.HandlerThread;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

import photomovie.render.Renderer;
import photomovie.surface.RenderSurface;

/**
 * Records a movie to MP4: H.264 from the encoder's input surface (drawn by renderer), muxed with
 * the audio track of audioPath when set. All encoding runs on encodeThread.
 */
public class AudioRecorder {

    public interface RecordListener {
        void onRecordProgress(int recorded, int total);
    }

    /**
     * H.264 MIME type.
     */
    private static final String VIDEO_MIME = "video/avc";

    public final Context context;
    public int width;
    public int height;
    public int bitRate;
    public int frameRate;
    /**
     * Interval between key frames in seconds, as MediaFormat.KEY_I_FRAME_INTERVAL takes it.
     */
    public int iFrameInterval;
    public String outputPath;
    public boolean outputConfigured;
    public String audioPath;
    /**
     * finish releases every surface of renderer.renderTarget, so this must be set before finish is
     * called.
     */
    public Renderer renderer;
    /**
     * Started in the constructor; finish quits it on every path, including the one where the
     * encoder was never prepared.
     */
    public final HandlerThread encodeThread;
    /** Set when the music could not be mixed in; the video is still written. */
    public Exception error;

    public MediaCodec encoder;
    public Surface inputSurface;
    public MediaMuxer muxer;
    public MediaExtractor extractor;
    public MediaFormat audioFormat;
    /**
     * Stay -1 until muxer.addTrack succeeds. An audioTrack of -1 makes finish skip the music.
     */
    public int videoTrack = -1;
    public int audioTrack = -1;
    /**
     * false until the output format arrives; samples drained before then are dropped, and finish
     * skips muxer.stop.
     */
    public boolean muxerStarted;
    /**
     * Largest video presentation time written, in microseconds; writeAudio copies no music past
     * it.
     */
    public long lastVideoUs;
    /**
     * One BufferInfo reused by every dequeue.
     */
    public final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    public AudioRecorder(Context context) {
        this.context = context;
        encodeThread = new HandlerThread("VideoEncode");
        encodeThread.start();
    }

    /** Creates and starts the encoder with its input surface, the muxer and the music reader. */
    public void prepareEncoder() throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(VIDEO_MIME, width, height);
        // Surface colour format: frames come from the input surface, not from queued buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        encoder = MediaCodec.createEncoderByType(VIDEO_MIME);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface must be created between configure and start.
        inputSurface = encoder.createInputSurface();
        encoder.start();
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // With no audioPath, only video is written.
        if (audioPath != null) {
            try {
                extractor = new MediaExtractor();
                extractor.setDataSource(audioPath);
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    MediaFormat track = extractor.getTrackFormat(i);
                    String mime = track.getString(MediaFormat.KEY_MIME);
                    // The first track whose MIME starts with "audio/" is used. If there is none,
                    // audioFormat stays null and the file gets no audio track.
                    if (mime != null && mime.startsWith("audio/")) {
                        extractor.selectTrack(i);
                        audioFormat = track;
                        break;
                    }
                }
            } catch (Exception e) {
                error = e;
            }
        }
    }

    /**
     * Writes what the encoder has ready to the muxer. At the end of stream it waits for the last
     * buffer, giving up after about a second without output.
     */
    public void drainEncoder(boolean endOfStream) {
        int idle = 0;
        while (true) {
            // While ending, each wait is 10000 µs (10 ms). Otherwise the call returns at once, so
            // a mid-recording drain never blocks.
            int index = encoder.dequeueOutputBuffer(info, endOfStream ? 10000 : 0);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Example: at end of stream, 101 empty 10 ms waits in a row, about one second, end
                // the loop without the end-of-stream buffer.
                if (!endOfStream || ++idle > 100) {
                    break;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // MediaMuxer needs every track added before start, so the music track is added
                // here, right after the video track.
                videoTrack = muxer.addTrack(encoder.getOutputFormat());
                if (audioFormat != null) {
                    try {
                        audioTrack = muxer.addTrack(audioFormat);
                    } catch (Exception e) {
                        error = e;
                    }
                }
                muxer.start();
                muxerStarted = true;
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec-config data is carried by the output format, so it is not written as a
                    // sample.
                    info.size = 0;
                }
                // Data that arrives before the muxer starts, or is empty, is dropped.
                if (info.size > 0 && muxerStarted && data != null) {
                    data.position(info.offset);
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(videoTrack, data, info);
                    lastVideoUs = Math.max(lastVideoUs, info.presentationTimeUs);
                }
                // Every dequeued buffer is handed back, whether written or not, or the encoder
                // runs out of buffers.
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
    }

    /**
     * Ends the video stream, copies the music up to the video's length, closes the file and the
     * encode thread.
     */
    public void finish(RecordListener listener) throws IOException {
        // Without a prepared encoder and muxer there is nothing to end; the thread is still quit.
        if (encoder == null || muxer == null) {
            encodeThread.quitSafely();
            throw new IOException("encoder not prepared");
        }
        // For surface input, end of stream is signalled on the codec, and the drain then waits for
        // the flagged buffer.
        encoder.signalEndOfInputStream();
        drainEncoder(true);
        encoder.stop();
        encoder.release();
        // Music is copied only after all video is written, so lastVideoUs is final.
        if (audioTrack >= 0) {
            try {
                writeAudio();
            } catch (Exception e) {
                error = e;
            }
        }
        if (extractor != null) {
            extractor.release();
        }
        try {
            // Stopping a muxer that never started would throw; an IllegalStateException from stop
            // or release is rethrown as IOException.
            if (muxerStarted) {
                muxer.stop();
            }
            muxer.release();
        } catch (IllegalStateException e) {
            throw new IOException(e);
        } finally {
            // In finally, so the surfaces and the thread are released even when closing the muxer
            // fails.
            for (RenderSurface surface : renderer.renderTarget.surfaces) {
                surface.release();
            }
            if (inputSurface != null) {
                inputSurface.release();
            }
            encodeThread.quitSafely();
        }
    }

    private void writeAudio() {
        // One 256 KiB buffer is reused for every sample.
        ByteBuffer buffer = ByteBuffer.allocate(256 * 1024);
        MediaCodec.BufferInfo sample = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            long time = extractor.getSampleTime();
            // Example: with lastVideoUs 5,000,000, a sample at 5,020,000 µs ends the copy. A
            // negative size means the track has ended.
            if (size < 0 || time > lastVideoUs) {
                break;
            }
            // Offset 0 matches where readSampleData wrote; the sample flags are kept so sync
            // samples stay marked.
            sample.set(0, size, time, extractor.getSampleFlags());
            muxer.writeSampleData(audioTrack, buffer, sample);
            extractor.advance();
        }
    }
}
