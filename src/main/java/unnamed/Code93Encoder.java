package unnamed;

public final class Code93Encoder extends BaseTextEncoder {

  @Override
  public int encodeChar(char content, StringBuilder pattern) {
    // Single-value characters
    if (content == ' ') {
      pattern.append('\u0003');
      return 1;
    }
    if (content >= '0' && content <= '9') {
      pattern.append((char) (content - 48 + 4));
      return 1;
    }
    if (content >= 'a' && content <= 'z') {
      pattern.append((char) (content - 97 + 14));
      return 1;
    }

    // Control characters
    if (content < 32) {
      pattern.append('\0');
      pattern.append(content);
      return 2;
    }

    int codeNumber;

    if (content >= '!' && content <= '/') {
      pattern.append('\u0001');
      codeNumber = content - 33;
    } else if (content >= ':' && content <= '@') {
      pattern.append('\u0001');
      codeNumber = content - 58 + 15;
    } else if (content >= '[' && content <= '_') {
      pattern.append('\u0001');
      codeNumber = content - 91 + 22;
    } else if (content == 96) { // `
      pattern.append('\u0002');
      codeNumber = content - 96;
    } else if (content >= 'A' && content <= 'Z') {
      pattern.append('\u0002');
      codeNumber = content - 65 + 1;
    } else if (content >= '{' && content <= 127) {
      pattern.append('\u0002');
      codeNumber = content - 123 + 27;
    } else {
      // Above 127: prefix, then the character shifted down by 128
      pattern
              .append("\u0001")
              .append("\u001e");
      return 2 + encodeChar((char)(content - 128), pattern);
    }
    pattern.append((char) codeNumber);
    return 2;
  }

  @Override
  public int getMaxCharSize() {
    return 2;
  }
}
