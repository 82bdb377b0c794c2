/*
 * Declares one test, accept, that tells whether a given View passes.
 */
package unnamed;

import android.view.View;

public interface ViewFilter {

    boolean accept(View view);
}
