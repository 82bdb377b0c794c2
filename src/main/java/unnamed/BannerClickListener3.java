package unnamed;

/**
 * Receives the position of the clicked banner item.
 */
public interface BannerClickListener3 {
    void onClick(int position);
}
