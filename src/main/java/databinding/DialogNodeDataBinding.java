// ViewBinding for dialog_node_data.xml (the mind-map node sheet; its root holds the node's content).
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogNodeDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public DialogNodeDataBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
