package unnamed;

/** A file chooser's detection of a file's MIME type, handed to MimeTypeHelper. */
public class MimeTypeDetector {
}
