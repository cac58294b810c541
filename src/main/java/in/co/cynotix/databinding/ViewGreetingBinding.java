/*
 * Wraps the view_greeting layout, a MaterialCardView with two images and two text views, using
 * plain view binding. Callers either inflate, which creates the card and may add it to a parent,
 * or call bind on an existing card. In both cases bind checks each child id in turn and builds the
 * binding only when all four views are found. The card is stored twice: as the root returned by
 * getRoot and as containerGreetingItem.
 */
package in.co.cynotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.co.cynotix.R;

/**
 * View binding for a greeting card; containerGreetingItem is the same object as the root.
 */
public final class ViewGreetingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView containerGreetingItem;

  @NonNull
  public final AppCompatImageView ivBusinessLogo;

  @NonNull
  public final AppCompatImageView ivGreetingImage;

  @NonNull
  public final TextView tvBusinessDomain;

  @NonNull
  public final TextView tvBusinessName;

  private ViewGreetingBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView containerGreetingItem, @NonNull AppCompatImageView ivBusinessLogo, @NonNull AppCompatImageView ivGreetingImage, @NonNull TextView tvBusinessDomain, @NonNull TextView tvBusinessName) {
    this.rootView = rootView;
    this.containerGreetingItem = containerGreetingItem;
    this.ivBusinessLogo = ivBusinessLogo;
    this.ivGreetingImage = ivGreetingImage;
    this.tvBusinessDomain = tvBusinessDomain;
    this.tvBusinessName = tvBusinessName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the card; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent's layout params still apply while attaching
    // stays explicit. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGreetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast directly; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      MaterialCardView containerGreetingItem = (MaterialCardView) rootView;

      // Lookups run in the order below and stop at the first missing view, so if both
      // ivBusinessLogo and ivGreetingImage are absent, the error names only ivBusinessLogo.
      id = R.id.ivBusinessLogo;
      AppCompatImageView ivBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLogo == null) {
        break missingId;
      }

      id = R.id.ivGreetingImage;
      AppCompatImageView ivGreetingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGreetingImage == null) {
        break missingId;
      }

      id = R.id.tvBusinessDomain;
      TextView tvBusinessDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDomain == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field is non-null and the @NonNull contract holds.
      return new ViewGreetingBinding((MaterialCardView) rootView, containerGreetingItem, ivBusinessLogo, ivGreetingImage, tvBusinessDomain, tvBusinessName);
    }
    // Reached only by a break, when id holds the first child that was not found; the resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
