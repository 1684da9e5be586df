/*
 * Audio processor that changes speed and pitch of 16-bit PCM by feeding samples through a
 * TimeStretcher. The calls go in this order: configure fixes the sample rate and channel count,
 * flush builds a fresh stretcher from those and the current speed and pitch, queueInput pushes
 * samples in and copies ready output into a reusable direct buffer, and getOutput hands that
 * buffer out once. queueEndOfStream drains the rest, after which isEnded reports completion. reset
 * returns everything to the unconfigured state.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

public final class SpeedPitchAudioProcessor implements AudioProcessor {
    public TimeStretcher timeStretcher;
    /**
     * Running byte totals in and out, zeroed by flush and reset.
     */
    public long inputBytes;
    public long outputBytes;
    public boolean ended;
    public float speed = 1.0f;
    public float pitch = 1.0f;
    /**
     * A value of -1 means unconfigured, so the first configure call always reports a change.
     */
    public int channelCount = -1;
    public int sampleRateHz = -1;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;

    @Override
    public final boolean isEnded() {
        if (ended) {
            TimeStretcher stretcher = this.timeStretcher;
            // The processor is finished only after end of stream and once all stretched output has
            // been taken.
            if (stretcher == null || stretcher.outputCount == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void queueEndOfStream() {
        TimeStretcher stretcher = this.timeStretcher;
        int inputCount = stretcher.inputCount;
        float rate = stretcher.rate;
        float pitch = stretcher.pitch;
        // Predicts the total output frames as the existing output plus round((inputCount / (rate /
        // pitch) + pitchCount) / pitch). For example, 1000 frames at rate 2 and pitch 1 with no
        // pending pitch frames gives 500.
        int expectedOutputCount = stretcher.outputCount + (int) ((inputCount / (rate / pitch) + stretcher.pitchCount) / pitch + 0.5f);
        // Makes room for the padding frames written right after the existing input.
        stretcher.ensureInputCapacity(stretcher.overlapLength * 2 + inputCount);
        // Pad the input with silence so the remaining samples get processed
        int index = 0;
        int padding;
        while (true) {
            padding = stretcher.overlapLength * 2;
            int channels = stretcher.channels;
            // The loop writes 2 * overlapLength frames of zeros across all channels.
            if (index >= padding * channels) {
                break;
            }
            stretcher.inputBuffer[channels * inputCount + index] = 0;
            index++;
        }
        stretcher.inputCount = padding + stretcher.inputCount;
        stretcher.processSamples();
        // Clamps the output so the silent padding adds no frames beyond the prediction.
        if (stretcher.outputCount > expectedOutputCount) {
            stretcher.outputCount = expectedOutputCount;
        }
        // Clears leftover input and counters so nothing from this stream carries into later
        // processing.
        stretcher.inputCount = 0;
        stretcher.pendingSkip = 0;
        stretcher.pitchCount = 0;
        ended = true;
    }

    @Override
    public final void flush() {
        // Uses the values from configure, so flush must follow configure and precede queueInput,
        // which requires a stretcher.
        TimeStretcher stretcher = new TimeStretcher(sampleRateHz, channelCount);
        timeStretcher = stretcher;
        stretcher.rate = speed;
        stretcher.pitch = pitch;
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputBytes = 0L;
        outputBytes = 0L;
        ended = false;
    }

    @Override
    public final void queueInput(ByteBuffer inBuffer) {
        // With empty input this part is skipped, but any output still pending is copied out below.
        if (inBuffer.hasRemaining()) {
            ShortBuffer inputShortBuffer = inBuffer.asShortBuffer();
            int inputRemaining = inBuffer.remaining();
            this.inputBytes += (long) inputRemaining;
            TimeStretcher stretcher = this.timeStretcher;
            Objects.requireNonNull(stretcher);
            int shortsRemaining = inputShortBuffer.remaining();
            int channels = stretcher.channels;
            // Counts whole frames. For example, 4096 bytes of stereo input is 2048 shorts and 1024
            // frames.
            int frameCount = shortsRemaining / channels;
            stretcher.ensureInputCapacity(frameCount);
            // The length works out to channels * frameCount shorts, placed after the frames
            // already queued.
            inputShortBuffer.get(stretcher.inputBuffer, stretcher.inputCount * stretcher.channels, (channels * frameCount << 1) / 2);
            stretcher.inputCount += frameCount;
            stretcher.processSamples();
            ((Buffer) inBuffer).position(inBuffer.position() + inputRemaining);
        }
        // Output bytes are frames × channels × 2, because each sample is a 16-bit short.
        int outputSize = this.timeStretcher.outputCount * this.channelCount << 1;
        if (outputSize > 0) {
            // The buffer is reallocated only when it is too small and is otherwise cleared and
            // reused, so output from a previous call is overwritten.
            if (buffer.capacity() < outputSize) {
                this.shortBuffer = (buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder())).asShortBuffer();
            } else {
                ((Buffer) buffer).clear();
                ((Buffer) this.shortBuffer).clear();
            }
            TimeStretcher stretcher = this.timeStretcher;
            ShortBuffer output = this.shortBuffer;
            Objects.requireNonNull(stretcher);
            // Copies at most what fits in the buffer and at most what the stretcher holds.
            int min = Math.min(output.remaining() / stretcher.channels, stretcher.outputCount);
            output.put(stretcher.outputBuffer, 0, stretcher.channels * min);
            int remainingCount = stretcher.outputCount -= min;
            short[] samples = stretcher.outputBuffer;
            int channels = stretcher.channels;
            // Moves the frames not yet copied to the front of the stretcher's output array for the
            // next call.
            System.arraycopy(samples, min * channels, samples, 0, remainingCount * channels);
            outputBytes += (long) outputSize;
            ((Buffer) buffer).limit(outputSize);
            this.outputBuffer = buffer;
        }
    }

    public SpeedPitchAudioProcessor() {
        ByteBuffer empty = AudioProcessor.EMPTY_BUFFER;
        buffer = empty;
        shortBuffer = empty.asShortBuffer();
        outputBuffer = empty;
    }

    @Override
    public final boolean isActive() {
        // The processor is active when speed or pitch differs from 1 by at least 0.01. At speed
        // 1.005 and pitch 1 it stays inactive.
        return Math.abs(speed - 1.0f) >= 0.01f || Math.abs(pitch - 1.0f) >= 0.01f;
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer out = this.outputBuffer;
        // Hands out each output buffer once, and later calls return the empty buffer until new
        // output is ready.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return out;
    }

    @Override
    public final int getOutputEncoding() {
        return 2;
    }

    @Override
    public final boolean configure(int inputSampleRateHz, int inputChannelCount, int inputEncoding) throws UnsupportedFormatException {
        // Only encoding value 2 is accepted, and any other encoding throws.
        if (inputEncoding != 2) {
            throw new UnsupportedFormatException(inputSampleRateHz, inputChannelCount, inputEncoding);
        }
        // Returns true only when the rate or channel count actually changes.
        if (this.sampleRateHz == inputSampleRateHz && this.channelCount == inputChannelCount) {
            return false;
        }
        this.sampleRateHz = inputSampleRateHz;
        this.channelCount = inputChannelCount;
        return true;
    }

    @Override
    public final int getOutputChannelCount() {
        return channelCount;
    }

    @Override
    public final void reset() {
        // The stretcher is dropped, so flush is needed again before queueInput.
        timeStretcher = null;
        ByteBuffer empty = AudioProcessor.EMPTY_BUFFER;
        buffer = empty;
        shortBuffer = empty.asShortBuffer();
        outputBuffer = empty;
        channelCount = -1;
        sampleRateHz = -1;
        inputBytes = 0L;
        outputBytes = 0L;
        ended = false;
    }
}
