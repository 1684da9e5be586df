/*
 * Packs text from the encoder context into codewords four characters at a time, mapping each
 * character to a 6-bit value and packing four values into three characters. After each full chunk
 * a look-ahead test may end this mode. Leftover values plus a terminator are then written or
 * handed back, depending on the remaining symbol capacity. newEncodation is reset to 0 on every
 * exit, including exceptions.
 */
package unnamed;

public final class TextDecoder
  implements ResultListener6
{
  @Override
  public void onResult(DataMatrixEncoderContext paramDataMatrixEncoderContext)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    int i;
    for (;;)
    {
      boolean bool = paramDataMatrixEncoderContext.hasMoreCharacters();
      i = 1;
      if (!bool) {
        break;
      }
      int c = paramDataMatrixEncoderContext.getCurrentChar();
      // Codes 32 to 63 pass unchanged, and codes 64 to 94 drop by 64, so '@' gives 0 and 'A' gives
      // 1; anything else is rejected.
      if ((c < ' ') || (c > '?'))
      {
        if ((c < '@') || (c > '^'))
        {
          // throw null ends the branch if the call returns.
          Preconditions2.illegalCharacter((char)c);
          throw null;
        }
        c = (char)(c - '@');
      }
      localStringBuilder.append((char)c);
      ++paramDataMatrixEncoderContext.pos;
      if (localStringBuilder.length() < 4) {
        continue;
      }
      String str = packChunk(localStringBuilder, 0);
      paramDataMatrixEncoderContext.codewords.append(str);
      localStringBuilder.delete(0, 4);
      // Any look-ahead result other than 4 switches newEncodation to 0 and stops after this full
      // chunk.
      if (Preconditions2.lookAheadTest(paramDataMatrixEncoderContext.msg, paramDataMatrixEncoderContext.pos, 4) != 4)
      {
        paramDataMatrixEncoderContext.newEncodation = 0;
        break;
      }
    }
    // Terminating value for the pending chunk.
    localStringBuilder.append('\037');
    try
    {
      int k = localStringBuilder.length();
      if (k != 0)
      {
        // When only the terminator is pending, the symbol may grow by one codeword to fit the
        // remaining characters. If they then fit and the free capacity is at most 2, the method
        // returns without writing anything.
        if (k == 1)
        {
          paramDataMatrixEncoderContext.updateSymbolInfo();
          int available = paramDataMatrixEncoderContext.symbolInfo.dataCapacity - paramDataMatrixEncoderContext.getCodewordCount();
          int j = paramDataMatrixEncoderContext.getRemainingCharacters();
          if (j > available)
          {
            paramDataMatrixEncoderContext.updateSymbolInfoFor(paramDataMatrixEncoderContext.getCodewordCount() + 1);
            available = paramDataMatrixEncoderContext.symbolInfo.dataCapacity - paramDataMatrixEncoderContext.getCodewordCount();
          }
          if ((j <= available) && (available <= 2)) {
            return;
          }
        }
        if (k > 4) {
          throw new IllegalStateException("Count must not exceed 4");
        }
        // count excludes the terminator.
        int count = k - 1;
        String str = packChunk(localStringBuilder, 0);
        // Clearing i means the packed chunk is written, which happens when input remains or three
        // values are pending.
        if ((paramDataMatrixEncoderContext.hasMoreCharacters()) || (count > 2)) {
          i = 0;
        }
        // With one or two values the symbol grows to hold them; if at least three codewords are
        // then free, it grows again to fit the packed string, and that string is written.
        if (count <= 2)
        {
          paramDataMatrixEncoderContext.updateSymbolInfoFor(paramDataMatrixEncoderContext.getCodewordCount() + count);
          if (paramDataMatrixEncoderContext.symbolInfo.dataCapacity - paramDataMatrixEncoderContext.getCodewordCount() >= 3)
          {
            paramDataMatrixEncoderContext.updateSymbolInfoFor(paramDataMatrixEncoderContext.getCodewordCount() + str.length());
            i = 0;
          }
        }
        // Otherwise nothing is written, symbolInfo is cleared, and pos moves back by count so
        // those characters count as unconsumed.
        if (i != 0)
        {
          paramDataMatrixEncoderContext.symbolInfo = null;
          paramDataMatrixEncoderContext.pos -= count;
        }
        else
        {
          paramDataMatrixEncoderContext.codewords.append(str);
        }
      }
    }
    finally
    {
      paramDataMatrixEncoderContext.newEncodation = 0;
    }
  }
  
  // Packs up to four 6-bit values into up to three 8-bit characters.
  public static String packChunk(CharSequence paramCharSequence, int paramInt)
  {
    // m is the number of values from the offset; zero values throws.
    int m = paramCharSequence.length() - paramInt;
    if (m != 0)
    {
      int k = 0;
      int j;
      if (m >= 2) {
        j = paramCharSequence.charAt(paramInt + 1);
      } else {
        j = 0;
      }
      int i1 = paramCharSequence.charAt(paramInt);
      int n;
      if (m >= 3) {
        n = paramCharSequence.charAt(paramInt + 2);
      } else {
        n = 0;
      }
      if (m >= 4) {
        k = paramCharSequence.charAt(paramInt + 3);
      }
      // Values 1, 2, 3, 4 give 270532, whose bytes are 4, 32 and 196; each value must fit in 6
      // bits or it overlaps its neighbour.
      int packed = (i1 << 18) + (j << 12) + (n << 6) + k;
      char c1 = (char)(packed >> 16 & 0xFF);
      char c2 = (char)(packed >> 8 & 0xFF);
      char c3 = (char)(packed & 0xFF);
      StringBuilder localStringBuilder = new StringBuilder(3);
      localStringBuilder.append(c1);
      // Output keeps one character for one value, two for two, and three for three or four; values
      // past the fourth are ignored.
      if (m >= 2) {
        localStringBuilder.append(c2);
      }
      if (m >= 3) {
        localStringBuilder.append(c3);
      }
      return localStringBuilder.toString();
    }
    throw new IllegalStateException("StringBuilder must not be empty");
  }
}
