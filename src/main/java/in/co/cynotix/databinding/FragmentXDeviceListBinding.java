/*
 * Maps the printer device-list layout to a view binding that has two buttons, a paired-devices
 * container, a progress bar and two RecyclerViews under a RelativeLayout root. The inflate
 * overloads build the view tree and always finish in bind, which looks up each required id in a
 * fixed order. bind stops at the first id it cannot find and throws with that id's resource name.
 * Otherwise it returns an instance whose fields never change after that.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.co.cynotix.R;

/**
 * A view binding for the fragment_x_device_list.xml layout.
 */
public final class FragmentXDeviceListBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The View Binding for the search printer btn.
   */
  @NonNull
  public final Button btnSearchPrinterFragment;

  /**
   * The View Binding for the select paired printer btn.
   */
  @NonNull
  public final Button btnSelectPrinterFragment;

  /**
   * The View Binding for the containerPairedDevices view.
   */
  @NonNull
  public final LinearLayout containerPairedDevices;

  /**
   * The View Binding for the pbSearchDevices view.
   */
  @NonNull
  public final ProgressBar pbSearchDevices;

  /**
   * The View Binding for the rvAvailableDevices view.
   */
  @NonNull
  public final RecyclerView rvAvailableDevices;

  /**
   * The View Binding for the rvPairedDevices view.
   */
  @NonNull
  public final RecyclerView rvPairedDevices;

  /**
   * Private, so callers can get an instance only through inflate or bind. Those checks guarantee
   * that every argument is non-null.
   */
  private FragmentXDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearchPrinterFragment, @NonNull Button btnSelectPrinterFragment,
      @NonNull LinearLayout containerPairedDevices, @NonNull ProgressBar pbSearchDevices,
      @NonNull RecyclerView rvAvailableDevices, @NonNull RecyclerView rvPairedDevices) {
    this.rootView = rootView;
    this.btnSearchPrinterFragment = btnSearchPrinterFragment;
    this.btnSelectPrinterFragment = btnSelectPrinterFragment;
    this.containerPairedDevices = containerPairedDevices;
    this.pbSearchDevices = pbSearchDevices;
    this.rvAvailableDevices = rvAvailableDevices;
    this.rvPairedDevices = rvPairedDevices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false attach, the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the parent still supplies layout params. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_x_device_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. With a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXDeviceListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup it names the view that is
    // missing.
    int id;
    missingId: {
      id = R.id.btnSearchPrinterFragment;
      // Searches the children of rootView for this id. A null result ends the lookup at once.
      Button btnSearchPrinterFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchPrinterFragment == null) {
        // Leaves the labelled block without building the binding, and goes straight to the error
        // below.
        break missingId;
      }

      id = R.id.btnSelectPrinterFragment;
      Button btnSelectPrinterFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPrinterFragment == null) {
        break missingId;
      }

      id = R.id.containerPairedDevices;
      LinearLayout containerPairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (containerPairedDevices == null) {
        break missingId;
      }

      id = R.id.pbSearchDevices;
      ProgressBar pbSearchDevices = ViewBindings.findChildViewById(rootView, id);
      if (pbSearchDevices == null) {
        break missingId;
      }

      id = R.id.rvAvailableDevices;
      RecyclerView rvAvailableDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableDevices == null) {
        break missingId;
      }

      id = R.id.rvPairedDevices;
      RecyclerView rvPairedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvPairedDevices == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentXDeviceListBinding((RelativeLayout) rootView, btnSearchPrinterFragment,
          btnSelectPrinterFragment, containerPairedDevices, pbSearchDevices, rvAvailableDevices,
          rvPairedDevices);
    }
    // id still holds the lookup that failed. For example, if the progress bar is absent, this
    // resolves the name of R.id.pbSearchDevices.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers cannot get a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
