/*
 * Holds PCM capture settings for AudioRecord and writes a fixed 44-byte WAV header whose size,
 * rate and channel fields come from the caller rather than from these fields.
 */
package app.audio.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.FileOutputStream;
import java.io.IOException;

public class WavWriter {
    /**
     * These defaults are overwritten by the only constructor.
     */
    public int sampleRate = 8000;
    public int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    public int channels = 2;
    public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public int bufferSize;

    public WavWriter(int sampleRate, int channelConfig, int channels, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.channels = channels;
        this.audioFormat = audioFormat;
        // AudioRecord returns a negative error code here when the rate, channel mask and encoding
        // are not supported together.
        this.bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
    }

    // Writes the 44-byte RIFF/WAVE header (PCM, 16-bit, little-endian fields).
    public final void writeHeader(FileOutputStream out, long totalAudioLen, long totalDataLen, long longSampleRate, int channels, long byteRate) throws IOException {
        // Each long is split into four little-endian bytes, keeping only the low 32 bits; for
        // example 0x12345678 becomes 0x78, 0x56, 0x34, 0x12. The channels argument, not the field,
        // is used. It is cast to a single byte, and block align is channels * 2, which assumes two
        // bytes per sample.
        out.write(new byte[]{82, 73, 70, 70, (byte) (totalDataLen & 255), (byte) ((totalDataLen >> 8) & 255), (byte) ((totalDataLen >> 16) & 255), (byte) ((totalDataLen >> 24) & 255), 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 1, 0, (byte) channels, 0, (byte) (longSampleRate & 255), (byte) ((longSampleRate >> 8) & 255), (byte) ((longSampleRate >> 16) & 255), (byte) ((longSampleRate >> 24) & 255), (byte) (255 & byteRate), (byte) ((byteRate >> 8) & 255), (byte) ((byteRate >> 16) & 255), (byte) ((byteRate >> 24) & 255), (byte) (channels * 2), 0, 16, 0, 100, 97, 116, 97, (byte) (totalAudioLen & 255), (byte) ((totalAudioLen >> 8) & 255), (byte) ((totalAudioLen >> 16) & 255), (byte) ((totalAudioLen >> 24) & 255)}, 0, 44);
    }
}
