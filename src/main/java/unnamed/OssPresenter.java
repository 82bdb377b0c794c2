package unnamed;

/**
 * Holds the upload presenter whose OSS token SchoolBattalionOssCredentialProvider reads.
 */
public class OssPresenter {
    public SchoolBattalionPresenter ossUploadPresenter;
}
