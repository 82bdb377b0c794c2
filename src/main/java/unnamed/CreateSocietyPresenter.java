package unnamed;

/**
 * Presenter of CreateSocietyActivity: OSS logo upload, the home-town province list and
 * org/applyOpenOrg, as SocietyImagePresenter does them.
 */
public class CreateSocietyPresenter extends SocietyImagePresenter {
}
