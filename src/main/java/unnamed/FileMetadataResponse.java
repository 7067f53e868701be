package unnamed;

/** ESMC's answer to a file request. */
public class FileMetadataResponse {
    public FileMetadata metadata;
}
