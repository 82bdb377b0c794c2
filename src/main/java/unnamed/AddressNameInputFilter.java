package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.quasanix.md51schoollife.modules.address.AddAddressActivity;

import java.util.regex.Pattern;

/**
 * Receiver name input: only letters and Chinese characters are accepted.
 */
public class AddressNameInputFilter implements InputFilter {
    public final AddAddressActivity activity;

    public AddressNameInputFilter(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // "" drops the typed chunk; null keeps it.
        return Pattern.matches("[a-zA-Z\u4E00-\u9FA5]+", source) ? null : "";
    }
}
