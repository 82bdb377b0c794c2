/*
 * Forwards clicks on a bound view in the invite-by-search screen to the activity's onViewClicked
 * handler, using ButterKnife's debouncing base class so rapid repeated taps are filtered.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.chat.activity.InviteNewMembersBySearchActivity;
import com.quasanix.chat.activity.InviteNewMembersBySearchActivity_ViewBinding;

public class InviteViewClickListener
  extends DebouncingOnClickListener
{
  public final InviteNewMembersBySearchActivity_ViewBinding binding;
  public final InviteNewMembersBySearchActivity target;

  public InviteViewClickListener(InviteNewMembersBySearchActivity_ViewBinding binding, InviteNewMembersBySearchActivity target)
  {
    this.binding = binding;
    this.target = target;
  }
  
  @Override
  public void doClick(View view)
  {
    // The clicked view is ignored; every click goes to the same handler.
    this.target.onViewClicked();
  }
}
