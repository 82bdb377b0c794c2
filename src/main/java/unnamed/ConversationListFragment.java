/*
 * A group-chat fragment that keeps conversations whose ids start with one of four prefixes and
 * reports chat type 1. It also caches views looked up by id. The cache is filled lazily from the
 * fragment's root view and cleared when that view is destroyed, so lookups after a new view is
 * created search the new layout.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class ConversationListFragment extends GroupChatFragment {
   /**
    * Maps boxed view ids to the views found for them; it stays null until the first lookup.
    */
   public HashMap viewCache3;

   /**
    * A conversation is kept when its id starts with any of the four prefixes. The
    * prefixes are tried in order, and the first hit ends the search.
    */
   @Override
   public boolean matchesFilter(@NotNull ConversationInfo data) {
      // These Intrinsics checks throw if data or its id is null, so a null id fails instead of
      // counting as no match.
      Intrinsics.checkParameterIsNotNull(data, "data");
      String id = data.getId();
      Intrinsics.checkExpressionValueIsNotNull((Object)id, "data.id");
      boolean matches = false;
      // Matching is case-sensitive because ignoreCase is false: with a prefix "abc", id "abc_1"
      // matches but "ABC_1" does not.
      if(StringsKt.startsWith(id, this.getO2Prefix(), false)) {
         matches = true;
      } else {
         id = data.getId();
         Intrinsics.checkExpressionValueIsNotNull((Object)id, "data.id");
         if(StringsKt.startsWith(id, this.getM2Prefix(), false)) {
            matches = true;
         } else {
            id = data.getId();
            Intrinsics.checkExpressionValueIsNotNull((Object)id, "data.id");
            if(StringsKt.startsWith(id, this.getI2Prefix(), false)) {
               matches = true;
            } else {
               id = data.getId();
               Intrinsics.checkExpressionValueIsNotNull((Object)id, "data.id");
               if(StringsKt.startsWith(id, this.getT2Prefix(), false)) {
                  matches = true;
               }
            }
         }
      }

      return matches;
   }

   @Override
   public int getChatType() {
      return 1;
   }

   /**
    * Returns null, and caches nothing, when the fragment currently has no view.
    */
   @Override
   public View findCachedView(int viewId) {
      if(this.viewCache3 == null) {
         this.viewCache3 = new HashMap();
      }

      View cachedView = (View)this.viewCache3.get(Integer.valueOf(viewId));
      if(cachedView == null) {
         View v = this.getView();
         if (v != null)
            cachedView = v.findViewById(viewId);
         else
            return null;
         // A null result from findViewById is stored as well, but get returns null for it, so the
         // next call searches again.
         this.viewCache3.put(Integer.valueOf(viewId), cachedView);
      }

      return cachedView;
   }

   @Override
   public void onDestroyView() {
      // The cache is cleared after super, so views from the destroyed layout are not returned once
      // a new view is created.
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      if(this.viewCache3 != null) {
         this.viewCache3.clear();
      }

   }
}
