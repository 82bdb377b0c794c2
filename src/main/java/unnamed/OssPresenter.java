package unnamed;

/**
 * Holds the upload presenter whose OSS token OssCredentialProvider7 reads.
 */
public class OssPresenter {
    public SchoolBattalionPresenter ossUploadPresenter;
}
