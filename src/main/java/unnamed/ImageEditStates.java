package unnamed;

/** What the image edit dialog shows of its image. */
public final class ImageEditStates {

    private ImageEditStates() {
    }

    /** The image's cover flag in the editor's shop and its caption in the editor's language. */
    public static final class ImageEditState {
        private final boolean coverImage;
        private final String description;

        public ImageEditState(boolean coverImage, String description) {
            this.coverImage = coverImage;
            this.description = description;
        }

        public boolean isCoverImage() {
            return coverImage;
        }

        public String getDescription() {
            return description;
        }
    }
}
