/*
 * Holder, with final fields, for a source's start time, header, track settings and metadata. Only
 * tracks and metadata are exposed through SourceConfig.
 */
package unnamed;

public class MediaSourceConfig implements SourceConfig {

    public final TrackSettings tracks;
    public final SourceHeader header;
    public final long timeUs;
    public final MetadataSettings metadata;

    public MediaSourceConfig(
            long timeUs,
            SourceHeader header,
            TrackSettings tracks,
            MetadataSettings metadata,
            int cycle1Id,
            int cycle2Id
    ) {
        // timeUs and header are reachable only as public fields.
        this.timeUs = timeUs;
        this.header = header;
        this.tracks = tracks;
        this.metadata = metadata;
    }

    @Override
    public MetadataSettings getMetadata() {
        return metadata;
    }

    @Override
    public TrackSettings getTracks() {
        return tracks;
    }
}
