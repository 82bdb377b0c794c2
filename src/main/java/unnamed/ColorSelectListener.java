/*
 * Click handler for one palette swatch. It records the swatch's color string as the palette's
 * selection, then reports the swatch's background color to the palette's color listener, but only
 * if the palette has one.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.view.ColorPaletteView;
import com.quasanix.md51schoollife.view.RoundView;

public class ColorSelectListener implements View.OnClickListener {

    public ColorSelectListener(ColorPaletteView palette, String color, RoundView swatch) {
        this.palette = palette;
        this.color = color;
        this.swatch = swatch;
    }

    @Override
    public void onClick(View v) {
        palette.setSelectedColor(color);
        if (ColorPaletteView.colorListenerOf(palette) != null) {
            ColorPaletteView.colorListenerOf(this.palette).onColorSelected(this.swatch.getBackgroundColor());
        }
    }

    public final ColorPaletteView palette;
    public final String color;
    public final RoundView swatch;
}
