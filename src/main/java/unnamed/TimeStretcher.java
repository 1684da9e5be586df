/*
 * Changes the speed and pitch of interleaved 16-bit PCM audio, first by pitch-period overlap-add
 * and then by linear-interpolation resampling. processSamples expects input frames in inputBuffer
 * with inputCount set, and ensureInputCapacity grows that buffer. Each call consumes whole periods
 * from the input, appends the time-stretched result to outputBuffer and, when pitch differs from
 * 1, resamples just the newly added output through pitchBuffer. Positions and counts are in
 * frames, and array indices multiply them by channels. Leftover input, pendingSkip and the pitch
 * phase carry over between calls.
 */
package unnamed;

import java.util.Arrays;

public final class TimeStretcher {
    /**
     * Sample rates above this are decimated by sampleRate / 4000 (integer division) for the coarse
     * period search; for example 44100 gives a factor of 11.
     */
    private static final int MIN_PITCH_RATE = 4000;
    public final int sampleRate;
    public final int channels;
    public final int minPeriod;
    public final int maxPeriod;
    public final int overlapLength;
    public final short[] averages;

    public int inputCapacity;
    public short[] inputBuffer;
    public float rate;
    public float pitch;
    public int inputCount;
    public int outputCapacity;
    public short[] outputBuffer;
    public int outputCount;
    public int pitchCapacity;
    public short[] pitchBuffer;
    public int pitchCount;
    public int prevBestPeriod;
    public int pitchPhase;
    public int pitchStep;
    public int lastPeriod;
    public int pendingSkip;
    public int averageRatio;
    public int inverseRatio;

    public TimeStretcher(int sampleRate, int channels) {
        this.sampleRate = sampleRate;
        this.channels = channels;

        // The searched pitch periods span 400 Hz down to 65 Hz; at 44100 Hz that is 110 to 678
        // frames.
        minPeriod = sampleRate / 400;
        maxPeriod = sampleRate / 65;

        // A window of two maximal periods lets findBestPeriod compare a lag against the following
        // lag; at 44100 Hz it is 1356 frames, which is also every buffer's initial capacity.
        overlapLength = maxPeriod * 2;
        averages = new short[overlapLength];

        inputCapacity = overlapLength;
        inputBuffer = new short[overlapLength * channels];

        outputCapacity = overlapLength;
        outputBuffer = new short[overlapLength * channels];

        pitchCapacity = overlapLength;
        pitchBuffer = new short[overlapLength * channels];

        pitchPhase = 0;
        pitchStep = 0;
        lastPeriod = 0;

        // With rate and pitch both 1, processSamples copies input straight to output.
        rate = 1f;
        pitch = 1f;
    }

    /**
     * Linear fade, per channel, from mixFrom1 into mixFrom2 over length frames. Frame j weights
     * the first source by (length - j) / length and the second by j / length. For example, with
     * length 4, j 1 and sources 100 and 200: (300 + 200) / 4 = 125. A length of 0 writes nothing.
     */
    public static void crossfade(int length, int channels,
            short[] mixTo, int mixToPosition,
            short[] mixFrom1, int mixFrom1Position,
            short[] mixFrom2, int mixFrom2Position) {
        for (int i = 0; i < channels; i++) {
            for (int j = 0, mixToIndex = mixToPosition * channels + i,
                    mixFrom2Index = mixFrom2Position * channels + i,
                    mixFrom1Index = mixFrom1Position * channels + i;
                 j < length;
                 j++, mixToIndex += channels, mixFrom2Index += channels, mixFrom1Index += channels) {
                int before = mixFrom1[mixFrom1Index];
                int after = mixFrom2[mixFrom2Index];
                mixTo[mixToIndex] = (short) ((before * (length - j) + after * j) / length);
            }
        }
    }

    /**
     * Returns the lag in [minPeriod, maxPeriod] whose summed absolute difference between a window
     * and the window one lag later is smallest per frame. It stores the best and worst per-frame
     * difference in averageRatio and inverseRatio. Ratios are compared by cross-multiplying, with
     * no division: diff * bestPeriod < bestDiff * period means diff / period < bestDiff /
     * bestPeriod. The initial bestPeriod of 0 lets the first lag always win; an empty range leaves
     * it 0, and the division below then throws ArithmeticException.
     */
    public final int findBestPeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        int bestDiff = 1;
        int worstPeriod = 255;
        int worstDiff = 0;
        // Only the start is scaled by channels, and the loop then reads consecutive shorts, so
        // results match frames only for one channel; multi-channel callers pass the averages array
        // instead.
        position *= channels;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                int sVal = samples[position + i];
                int pVal = samples[position + period + i];
                diff += sVal >= pVal ? sVal - pVal : pVal - sVal;
            }

            if (diff * bestPeriod < bestDiff * period) {
                bestDiff = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > worstDiff * period) {
                worstDiff = diff;
                worstPeriod = period;
            }
        }
        // Mean difference per frame, used by processSamples to detect jitter; for example, a best
        // diff of 2200 at period 110 gives 20.
        this.averageRatio = bestDiff / bestPeriod;
        this.inverseRatio = worstDiff / worstPeriod;

        return bestPeriod;
    }

    /**
     * Appends numSamples frames starting at frame position to the end of outputBuffer, growing the
     * buffer first.
     */
    public final void writeOutput(short[] samples, int position, int numSamples) {
        ensureOutputCapacity(numSamples);
        System.arraycopy(
                samples, position * channels,
                outputBuffer, outputCount * channels,
                numSamples * channels);

        outputCount += numSamples;
    }

    /**
     * Downmixes and decimates: each value is the mean of samplePeriod consecutive frames across
     * all channels, giving overlapLength / samplePeriod values in averages. For stereo with factor
     * 11, each average covers 22 shorts; with factor 1 it averages the channels of each frame.
     */
    public final void computeAverages(short[] samples, int position, int samplePeriod) {
        int sampleLen = overlapLength / samplePeriod;
        samplePeriod *= channels;
        position *= channels;
        for (int i = 0; i < sampleLen; i++) {
            int value = 0;
            for (int j = 0; j < samplePeriod; j++) {
                value += samples[i * samplePeriod + position + j];
            }
            value /= samplePeriod;
            averages[i] = (short) value;
        }
    }

    /**
     * One pass: time-stretches the buffered input by speed = rate / pitch, then resamples the new
     * output by pitch. For example, rate 1 with pitch 2 gives speed 0.5, which doubles the length;
     * resampling then halves it, so the duration is kept and the pitch doubles.
     */
    public final void processSamples() {
        int originalOutputCount = this.outputCount;
        float speed = rate / pitch;

        // Speeds within 1e-5 of 1 skip stretching and move all input to the output unchanged.
        if (speed > 1.00001 || speed < 0.99999) {
            int inputCount = this.inputCount;
            // With less than one window of input nothing can be analysed yet, so the input stays
            // buffered for the next call.
            if (inputCount >= overlapLength) {
                int position = 0;
                int t;
                while (position + overlapLength <= inputCount) {
                    // Frames owed from the previous period are copied through unmodified, at most
                    // one window at a time, so that only the fraction of periods the speed
                    // requires are altered.
                    if (pendingSkip > 0) {
                        int available = Math.min(overlapLength, pendingSkip);
                        writeOutput(inputBuffer, position, available);
                        pendingSkip -= available;
                        position += available;
                    } else {
                        int period, bestPeriod;
                        // This local sampleRate shadows the field and holds the decimation factor,
                        // not a rate; it is 1 at or below 4000 Hz.
                        int sampleRate = this.sampleRate > MIN_PITCH_RATE
                                ? this.sampleRate / MIN_PITCH_RATE
                                : 1;
                        // Mono at a low rate searches the raw samples directly; every other case
                        // searches averaged data, and decimated results are refined below.
                        if (channels == 1 && sampleRate == 1) {
                            bestPeriod = findBestPeriod(inputBuffer, position, minPeriod, maxPeriod);
                        } else {
                            computeAverages(inputBuffer, position, sampleRate);
                            bestPeriod = findBestPeriod(averages, 0, minPeriod / sampleRate, maxPeriod / sampleRate);
                            // Refinement scales the coarse period back to frames and searches
                            // again within 4 decimation steps either side, clamped to the global
                            // range; for example, factor 11 and coarse 20 give 220, refined over
                            // 176..264.
                            if (sampleRate != 1) {
                                bestPeriod *= sampleRate;
                                int minP = bestPeriod - (sampleRate << 2);
                                int maxP = bestPeriod + (sampleRate << 2);
                                if (minP < minPeriod) {
                                    minP = minPeriod;
                                }
                                if (maxP > maxPeriod) {
                                    maxP = maxPeriod;
                                }
                                if (channels == 1) {
                                    bestPeriod = findBestPeriod(inputBuffer, position, minP, maxP);
                                } else {
                                    // For multi-channel input the fine search runs on per-frame
                                    // channel averages, because findBestPeriod cannot step over
                                    // interleaved frames.
                                    computeAverages(inputBuffer, position, 1);
                                    bestPeriod = findBestPeriod(averages, 0, minP, maxP);
                                }
                            }
                        }

                        // Check for a jitter in the peak
                        boolean jitter = averageRatio != 0
                                && lastPeriod != 0
                                && (inverseRatio <= averageRatio * 3)
                                && (averageRatio << 1) > prevBestPeriod * 3;

                        // Jitter means the match is weak (worst difference within 3 times the
                        // best) and more than 1.5 times the previous best difference; the last
                        // period is then reused. prevBestPeriod holds that previous averageRatio,
                        // not a period.
                        if (jitter) {
                            period = lastPeriod;
                        } else {
                            period = bestPeriod;
                        }
                        prevBestPeriod = averageRatio;
                        // lastPeriod records the newly found period even when jitter kept the old
                        // one.
                        lastPeriod = bestPeriod;

                        int start;

                        // Speeding up removes one period by crossfading the window at position
                        // into the next period, which yields t frames from t + period input
                        // frames.
                        if (speed > 1.0) {
                            start = position + period;
                            // At 2x or more, t = period / (speed - 1) makes output/input exactly
                            // 1/speed; for example, speed 3 and period 100 give 50 frames out for
                            // 150 in.
                            if (speed >= 2.0f) {
                                t = (int) (period / (speed - 1.0f));
                            } else {
                                // Below 2x a full period is crossfaded, and pendingSkip passes on
                                // extra unmodified frames; for example, speed 1.5 and period 100
                                // give a skip of 100, so 200 frames come out for 300 in.
                                pendingSkip = (int) ((2.0f - speed) * period / (speed - 1.0f));
                                t = period;
                            }

                            ensureOutputCapacity(t);
                            crossfade(t, channels, outputBuffer, outputCount, inputBuffer, position, inputBuffer, start);
                            outputCount += t;
                            position += t + period;
                        } else {
                            // Slowing down copies one period and then crossfades from the
                            // following period back into the start, which repeats audio; input
                            // advances by only t.
                            start = position;
                            if (speed < 0.5f) {
                                // Below 0.5x, t = period * speed / (1 - speed); for example, speed
                                // 0.25 and period 120 give t 40, so 160 frames come out for 40 in.
                                t = (int) (period * speed / (1.0f - speed));
                            } else {
                                // From 0.5x to 1x a full period is repeated and pendingSkip copies
                                // more frames; for example, speed 0.75 and period 100 give a skip
                                // of 200, so 400 frames come out for 300 in.
                                pendingSkip = (int) ((2.0f * speed - 1.0f) * period / (1.0f - speed));
                                t = period;
                            }

                            // Room for both the copied period and the crossfade is reserved up
                            // front, because crossfade writes directly into outputBuffer.
                            ensureOutputCapacity(t + period);
                            System.arraycopy(inputBuffer, position * channels, outputBuffer, outputCount * channels,
                                    period * channels);
                            outputCount += period;
                            crossfade(t, channels, outputBuffer, outputCount, inputBuffer, start + period, inputBuffer,
                                    start);
                            outputCount += t;
                            position += t;
                        }
                    }
                }

                // Every step advances position by at most one window, so fewer than overlapLength
                // frames remain; they are moved to the front for the next call.
                t = inputCount - position;
                System.arraycopy(inputBuffer, position * channels, inputBuffer, 0, t * channels);
                this.inputCount = t;
            }
        } else {
            // Passthrough appends all input regardless of the window size and empties the input.
            writeOutput(inputBuffer, 0, inputCount);
            this.inputCount = 0;
        }

        // Resampling touches only the output produced in this call: it is moved into pitchBuffer
        // and rewritten in place at the new pitch.
        if (pitch != 1.0f && outputCount != originalOutputCount) {
            int pitchValue = sampleRate;

            // Over each cycle of pitchValue source frames, inputRate frames are output, so
            // output/input is 1/pitch.
            int inputRate = (int) (pitchValue / pitch);
            // Guarantee no overflow
            while (inputRate > (1 << 14) || pitchValue > (1 << 14)) {
                // Halving keeps roughly the same ratio while bounding the products in the loop;
                // for example, 44100 and 22050 become 11025 and 5512 after two rounds.
                inputRate /= 2;
                pitchValue /= 2;
            }

            int numSamples = outputCount - originalOutputCount;
            // pitchBuffer grows by half its capacity plus the frames needed, the same rule as the
            // other buffers.
            if (pitchCount + numSamples > pitchCapacity) {
                pitchCapacity += pitchCapacity / 2 + numSamples;
                pitchBuffer = Arrays.copyOf(pitchBuffer, pitchCapacity * channels);
            }
            System.arraycopy(
                    outputBuffer, originalOutputCount * channels,
                    pitchBuffer, pitchCount * channels,
                    numSamples * channels);
            // Output is rewound to where this call began, and the resampled frames are written in
            // its place.
            outputCount = originalOutputCount;
            pitchCount += numSamples;
            int position = 0;
            // Stops one frame short, because each output interpolates between a frame and its
            // successor.
            while (position < this.pitchCount - 1) {
                while ((pitchPhase + 1) * inputRate > pitchStep * pitchValue) {
                    ensureOutputCapacity(1);
                    for (int i = 0; i < channels; i++) {
                        // Linear interpolation between neighbouring samples
                        int ratio = (pitchPhase + 1) * inputRate - pitchStep * pitchValue;
                        // width reduces to inputRate, so the two weights, ratio and width - ratio,
                        // always sum to it.
                        int width = (pitchPhase + 1) * inputRate - pitchPhase * inputRate;
                        outputBuffer[outputCount * channels + i] = (short) ((pitchBuffer[position * channels + i] * ratio
                                + pitchBuffer[(position + 1) * channels + i] * (width - ratio))
                                / width);
                    }
                    pitchStep++;
                    outputCount++;
                }
                pitchPhase++;
                if (pitchPhase == pitchValue) {
                    pitchPhase = 0;
                    // After pitchValue source frames exactly inputRate outputs have been emitted,
                    // so phase and step restart together.
                    Checks.check(pitchStep == inputRate);
                    pitchStep = 0;
                }
                position++;
            }
            // Only the final frame is kept (pitchCount becomes 1) as the left neighbour for the
            // next call's interpolation.
            position = pitchCount - 1;
            if (position != 0) {
                System.arraycopy(
                        pitchBuffer, position * channels,
                        pitchBuffer, 0,
                        (pitchCount - position) * channels);
                pitchCount -= position;
            }
        }
    }

    /**
     * Grows by half the current capacity plus the request, so repeated small appends cause few
     * copies; for example, outputCount 1300 needing 100 more with capacity 1356 gives 1356 + 678 +
     * 100 = 2134 frames.
     */
    public final void ensureOutputCapacity(int numSamples) {
        if ((outputCount + numSamples > outputCapacity)) {
            outputBuffer = java.util.Arrays.copyOf(outputBuffer,
                    (outputCapacity += (outputCapacity / 2 + numSamples)) * channels);
        }
    }

    /**
     * Same growth rule for input; it must run before frames are written past inputCount.
     */
    public final void ensureInputCapacity(int numSamples) {
        if ((inputCount + numSamples > inputCapacity)) {
            inputBuffer = java.util.Arrays.copyOf(inputBuffer,
                    (inputCapacity += (inputCapacity / 2 + numSamples)) * channels);
        }
    }

}
