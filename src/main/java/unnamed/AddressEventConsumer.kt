/*
 * Turns an address selection into province, city and county ids and names, returns them through
 * the activity's listener as a success result, then dismisses the popup.
 */
package unnamed

import android.widget.PopupWindow
import androidx.core.util.Consumer
import com.quasanix.common.event.AddressEvent
import com.quasanix.md51schoollife.modules.FlutterPageActivity
import kotlin.jvm.internal.Ref

class AddressEventConsumer<T>(private val flutterActivity: FlutterPageActivity,private val popupRef: Ref.ObjectRef<out PopupWindow?>) : Consumer<AddressEvent> {
    override fun accept(addressEvent: AddressEvent)
    {
        // A missing level leaves both its id and its name null in the map.
        val addressMap = mapOf(
            "provinceId" to (addressEvent.province?.areaId),
            "provinceName" to (addressEvent.province?.areaName),
            "cityId" to (addressEvent.city?.areaId),
            "cityName" to (addressEvent.city?.areaName),
            "countyId" to (addressEvent.county?.areaId),
            "countyName" to (addressEvent.county?.areaName)
        )
        FlutterPageActivity.getListener(flutterActivity)?.success(addressMap)
        // The popup is read from the Ref at call time, so it may be assigned after this consumer
        // is built.
        popupRef.element?.dismiss()
    }
}
