package unnamed;

/**
 * What a DragContainer does when its content is pulled past the end and let go: opens the page
 * with the rest of the list.
 */
public interface NavigationAction {
    void navigate();
}
