package unnamed;

/** A file chooser's grouping of MIME types (image, audio, video, document), handed to MimeTypeHelper. */
public class MimeTypeCategorizer {
}
