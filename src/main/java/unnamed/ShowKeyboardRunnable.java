/*
 * Runnable that shows the soft keyboard for the goods popup's input view. It uses the popup's own
 * InputMethodManager and passes no extra show flags.
 */
package unnamed;

public class ShowKeyboardRunnable implements Runnable {

    public final GoodsPopupView host;

    public ShowKeyboardRunnable(GoodsPopupView goodsPopupView) {
      this.host = goodsPopupView;
    }

    @Override
    public void run() {
      GoodsPopupView.getInputMethodManager(host).showSoftInput(GoodsPopupView.getInputView(host), 0);
    }
}
