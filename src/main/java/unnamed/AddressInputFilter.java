/*
 * Input filter for an address form: it keeps an inserted chunk only if every character is an ASCII
 * letter, digit, '|' or a CJK ideograph, and otherwise drops the whole chunk.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.quasanix.md51schoollife.modules.address.AddAddressActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入法过滤器
 */
public class AddressInputFilter implements InputFilter {

    public final AddAddressActivity activity;

    public AddressInputFilter(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String speChat="[0-9a-zA-Z|\u4e00-\u9fa5]+";
        Pattern pattern=Pattern.compile(speChat);
        Matcher matcher=pattern.matcher(source.toString());
        // An empty source, as on deletion, fails '+' and returns "", which still lets the deletion
        // happen.
        if(!matcher.matches()){
            return "";
        }
        return null;
    }
}
