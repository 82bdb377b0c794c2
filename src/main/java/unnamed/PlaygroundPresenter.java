/*
 * Builds two requests: the plain playground list and the filtered playground search, each sent to
 * its own observer. searchPlayground turns thirteen optional filters into a map, adding most keys
 * only for non-empty values, and always asks for page 1 with 100 rows.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class PlaygroundPresenter extends BasePresenter<PlaygroundFragment> {
    public final void loadPlaygroundList() {
        // The plain list also asks for page 1 with 100 rows, with both values passed as strings.
        NetworkManager.getRetrofit().create(ApiService.class).playgroundList("1", "100").compose(RxHelper.applySchedulers()).subscribe(new PlaygroundUserObserver(this, this.mRxManager));
    }

    /**
     * For the string filters, the flag z is true when the value is null or empty, so both cases
     * are treated alike. The two dates skip that test and are only checked for null.
     */
    public final void searchPlayground(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable Date date, @Nullable String str4, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable Date date2, @Nullable String str8, @Nullable String str9, @Nullable String str10, @Nullable String str11) {
        boolean z;
        Map<String, Object> hashMap = new HashMap<>();
        boolean z2 = true;
        if (str != null) {
            z = str.length() == 0;
        } else {
            z = true;
        }
        if (!z) {
            // A sex value of all sends the sex key with null, while a missing value leaves the key
            // out. So all gives sex mapped to null, and an empty string gives no sex entry.
            if ("all".equals(str)) {
                hashMap.put("sex", null);
            } else {
                hashMap.put("sex", str);
            }
        }
        if (str2 != null) {
            z = str2.length() == 0;
        } else {
            z = true;
        }
        // heightInt and weightInt are sent as the given strings, without being parsed into
        // numbers.
        if (!z) {
            hashMap.put("heightInt", str2);
        }
        if (str3 != null) {
            z = str3.length() == 0;
        } else {
            z = true;
        }
        if (!z) {
            hashMap.put("weightInt", str3);
        }
        // Dates are formatted as yyyy-MM-dd with ASCII digits (US locale), e.g. 2000-03-05. birthYear gets
        // that full date, not only the year.
        if (date != null) {
            hashMap.put("birthYear", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
        }
        if (str4 != null) {
            z = str4.length() == 0;
        } else {
            z = true;
        }
        if (!z) {
            hashMap.put("specialityId", str4);
        }
        if (str5 != null) {
            z = str5.length() == 0;
        } else {
            z = true;
        }
        if (!z) {
            hashMap.put("universityId", str5);
        }
        if (str6 != null) {
            z = str6.length() == 0;
        } else {
            z = true;
        }
        if (!z) {
            hashMap.put("education", str6);
        }
        if (str7 != null) {
            z = str7.length() == 0;
        } else {
            z = true;
        }
        if (!z) {
            hashMap.put("qualification", str7);
        }
        if (date2 != null) {
            hashMap.put("enterSchoolTime", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date2));
        }
        if (str8 != null) {
            z = str8.length() == 0;
        } else {
            z = true;
        }
        // characterId and hobbyId differ from the other filters: their keys are always in the map,
        // and a missing value is stored as null.
        if (!z) {
            hashMap.put("characterId", str8);
        } else {
            hashMap.put("characterId", null);
        }
        if (str9 != null) {
            z = str9.length() == 0;
        } else {
            z = true;
        }
        if (!z) {
            hashMap.put("hobbyId", str9);
        } else {
            hashMap.put("hobbyId", null);
        }
        if (str10 != null) {
            z = str10.length() == 0;
        } else {
            z = true;
        }
        if (!z) {
            hashMap.put("hometown", str10);
        }
        // The nation check uses z2, which starts true and becomes false only for a non-empty
        // value. It is the same test as the others, written inline.
        if (str11 != null && str11.length() != 0) {
            z2 = false;
        }
        if (!z2) {
            hashMap.put("nation", str11);
        }
        // Paging is fixed at page 1 with 100 rows, so this search never asks for later pages.
        hashMap.put("page", "1");
        hashMap.put("pageSize", "100");
        // The finished map is converted with NetworkManager.toRequestBody and passed to
        // playgroundSearch. The results go to PlaygroundSearchObserver.
        NetworkManager.getRetrofit().create(ApiService.class).playgroundSearch(NetworkManager.toRequestBody(hashMap)).compose(RxHelper.applySchedulers()).subscribe(new PlaygroundSearchObserver(this, this.mRxManager));
    }
}
