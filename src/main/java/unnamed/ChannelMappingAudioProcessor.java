/*
 * Audio processor that reorders, drops or repeats channels of interleaved 2-byte samples according
 * to a channel map. A map is staged in pendingChannelMap and takes effect only when configure
 * runs. configure also records the input format and decides whether any work is needed. queueInput
 * then copies the mapped samples of each frame into a reusable direct buffer. getOutput hands that
 * buffer out once, and flush and reset clear the state. configure must have set a non-null map
 * before queueInput is called.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelMappingAudioProcessor implements AudioProcessor {
    public boolean active;
    public int[] channelMap;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public int inputChannelCount = -1;
    public boolean inputEnded;
    public int inputSampleRate = -1;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;
    /**
     * Written by callers; it only replaces channelMap at the next configure call.
     */
    public int[] pendingChannelMap;

    @Override
    public final boolean configure(int i, int i2, int i3) throws UnsupportedAudioFormatException {
        // Records whether the staged map differs from the one in use. This change is reported even
        // when the map is being cleared to null.
        boolean z = !Arrays.equals(this.pendingChannelMap, this.channelMap);
        int[] iArr = this.pendingChannelMap;
        this.channelMap = iArr;
        // With no map, the processor passes audio through untouched. It is inactive, and configure
        // reports only whether the map changed.
        if (iArr == null) {
            this.active = false;
            return z;
        } else if (i3 != 2) {
            throw new UnsupportedAudioFormatException(i, i2, i3);
        } else if (!z && this.inputSampleRate == i && this.inputChannelCount == i2) {
            return false;
        } else {
            this.inputSampleRate = i;
            this.inputChannelCount = i2;
            // The processor is active when the channel count changes or any entry differs from its
            // own index. For 2 input channels, map {1,0} is active because of the swap, while
            // {0,1} stays inactive.
            this.active = i2 != iArr.length;
            int i4 = 0;
            while (true) {
                int[] iArr2 = this.channelMap;
                if (i4 >= iArr2.length) {
                    return true;
                }
                int i5 = iArr2[i4];
                // Every entry must name an existing input channel. Map {2} with 2 input channels
                // throws.
                if (i5 < i2) {
                    this.active = (i5 != i4) | this.active;
                    i4++;
                } else {
                    throw new UnsupportedAudioFormatException(i, i2, i3);
                }
            }
        }
    }

    @Override
    public final int getOutputChannelCount() {
        int[] iArr = this.channelMap;
        // Without a map, the input channel count passes through unchanged.
        return iArr == null ? this.inputChannelCount : iArr.length;
    }

    @Override
    public final int getOutputEncoding() {
        return 2;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final boolean isEnded() {
        // The processor is ended only after end of stream is queued and the last output has been
        // taken by getOutput.
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
    }

    @Override
    public final void flush() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
    }

    @Override
    public final void reset() {
        flush();
        this.buffer = EMPTY_BUFFER;
        this.inputChannelCount = -1;
        this.inputSampleRate = -1;
        this.channelMap = null;
        this.active = false;
    }

    @Override
    public final ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        // The buffer is handed out once. Resetting outputBuffer to EMPTY_BUFFER is what lets
        // isEnded turn true.
        this.outputBuffer = EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Output bytes equal frames times mapped channels times 2. Input of 24 bytes with 3
        // channels is 4 frames of 6 bytes; with a 2-entry map that gives 4 * 2 * 2 = 16 bytes. A
        // partial trailing frame is left out of the size.
        int length = (((limit - position) / (this.inputChannelCount * 2)) * this.channelMap.length) << 1;
        // The existing buffer is reused whenever it is large enough; clear rewinds it for
        // rewriting.
        if (this.buffer.capacity() < length) {
            this.buffer = ByteBuffer.allocateDirect(length).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        while (position < limit) {
            for (int i : this.channelMap) {
                // The absolute getShort reads each mapped channel at its 2-byte offset within the
                // current frame, without moving the input position.
                this.buffer.putShort(byteBuffer.getShort((i * 2) + position));
            }
            // Advance by one whole input frame.
            position += this.inputChannelCount << 1;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) this.buffer).flip();
        this.outputBuffer = this.buffer;
    }
}
