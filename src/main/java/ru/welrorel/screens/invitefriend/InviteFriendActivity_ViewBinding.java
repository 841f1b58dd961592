/*
 * Connects InviteFriendActivity's nine view fields to their layout views after the parent binding
 * has run. On unbind, it clears them and then delegates back to the parent.
 */
package ru.welrorel.screens.invitefriend;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import ru.welrorel.R;
import ru.welrorel.screens.navigation.NavigationActivity_ViewBinding;

public class InviteFriendActivity_ViewBinding extends NavigationActivity_ViewBinding {
  private InviteFriendActivity target;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    // The parent binding runs first, so navigation views are bound before this class's own views.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.giftPhoto = Utils.findRequiredViewAsType(source, R.id.gift_photo, "field 'giftPhoto'", ImageView.class);
    target.giftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'giftName'", TextView.class);
    target.giftContent = Utils.findRequiredViewAsType(source, R.id.gift_content, "field 'giftContent'", TextView.class);
    target.promocode = Utils.findRequiredViewAsType(source, R.id.promocode, "field 'promocode'", TextView.class);
    target.copyPromocodeButton = Utils.findRequiredViewAsType(source, R.id.copy_promocode_button, "field 'copyPromocodeButton'", TextView.class);
    target.sharePromocodeButton = Utils.findRequiredViewAsType(source, R.id.share_promocode_button, "field 'sharePromocodeButton'", Button.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", NestedScrollView.class);
    target.activeOrderContainer = Utils.findRequiredViewAsType(source, R.id.activeOrderContainer, "field 'activeOrderContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // Guards against unbinding twice: the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.giftPhoto = null;
    target.giftName = null;
    target.giftContent = null;
    target.promocode = null;
    target.copyPromocodeButton = null;
    target.sharePromocodeButton = null;
    target.progressbar = null;
    target.mainContent = null;
    target.activeOrderContainer = null;

    // The parent unbind runs last, the reverse of the bind order.
    super.unbind();
  }
}
