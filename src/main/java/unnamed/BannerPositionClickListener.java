/*
 * Receives the raw pager position of a tapped banner page.
 */
package unnamed;

public interface BannerPositionClickListener {
    void onClick(int position);
}
