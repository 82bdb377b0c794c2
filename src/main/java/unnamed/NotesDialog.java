/*
 * Dialog sized to three quarters of the screen width, filled by a builder that inflates a notes
 * layout, copies the title, content and text styling into it and wires its button. Each styling
 * value is applied only when set, so unset fields keep what the layout defines.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quasanix.chat.R;
import com.quasanix.common.utils.ScreenUtils;

public class NotesDialog extends Dialog {
   public NotesDialog(@NonNull Context context) {
      this(context, R.style.AlertDialogStyle);
   }

   public NotesDialog(@NonNull Context context, int themeResId) {
      super(context, themeResId);
      // Sizing runs in the constructor, before any content view is set, so every instance gets
      // this width whichever constructor is used.
      this.setDialogWidth();
   }

   public final void setDialogWidth() {
      Window window = this.getWindow();
      if (window != null) {
         WindowManager.LayoutParams attributes = window.getAttributes();
         double screenWidth = (double)ScreenUtils.getScreenWidth();
         Double.isNaN(screenWidth);
         // Width in pixels is 75% of the screen width, truncated: a 1080-pixel screen gives 810.
         attributes.width = (int)(screenWidth * 0.75D);
         window.setAttributes(attributes);
      }

   }

   public static class Builder {
      public Context context;

      public CharSequence title;

      public CharSequence content;

      /**
       * Sizes and colors treat 0 as unset, so a color value of 0 is never applied; apart from
       * title, these fields have no setter and create reads them directly.
       */
      public int titleSize;

      public int titleColor;

      public int contentSize;

      public int contentColor;

      public Builder(Context context) {
         this.context = context;
      }

      public Builder setTitle(CharSequence title) {
         this.title = title;
         return this;
      }

      public NotesDialog create() {
         NotesDialog notesDialog = new NotesDialog(this.context);
         View view = View.inflate(this.context, com.quasanix.md51schoollife.R.layout.dialog_publish_notes_layout, null);
         notesDialog.setContentView(view);
         TextView tvTitle = view.findViewById(R.id.dialog_title);
         TextView tvContent = view.findViewById(R.id.dialog_content);
         if (!TextUtils.isEmpty(this.title)) {
            tvTitle.setText(this.title);
         }

         // setTextSize(float) takes scaled pixels, so a titleSize of 18 means 18sp.
         if (this.titleSize != 0) {
            tvTitle.setTextSize((float)this.titleSize);
         }

         if (this.titleColor != 0) {
            tvTitle.setTextColor(this.titleColor);
         }

         if (!TextUtils.isEmpty(this.content)) {
            tvContent.setText(this.content);
         }

         if (this.contentSize != 0) {
            tvContent.setTextSize((float)this.contentSize);
         }

         if (this.contentColor != 0) {
            tvContent.setTextColor(this.contentColor);
         }

         TextView tvDialogBtn = view.findViewById(androidx.core.R.id.dialog_button);
         // The button's listener is given both this builder and the dialog it belongs to.
         tvDialogBtn.setOnClickListener(new DialogDismissClickListener(this, notesDialog));
         return notesDialog;
      }
   }
}
