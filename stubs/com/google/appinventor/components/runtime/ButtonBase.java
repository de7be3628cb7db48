// Stand-in for App Inventor's component runtime: ButtonBase, a button's image, shape and click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ButtonBase extends TextViewComponent<android.widget.Button> {
  private final Drawable defaultBackground;
  private Drawable image;
  private int shape;

  protected ButtonBase(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    defaultBackground = view.getBackground();
    view.setOnClickListener(clicked -> click());
  }

  protected abstract void click();

  /** An image from the app's assets, shown as the button's background. */
  public void Image(String path) throws IOException {
    if (path.isEmpty()) {
      image = null;
    } else {
      // Only asset paths load here, and a missing one throws; App Inventor also loads other paths
      // and logs failures.
      try (InputStream in = form.getAssets().open(path)) {
        image = Drawable.createFromStream(in, path);
      }
    }
    updateBackground();
  }

  /** 0 default, 1 rounded, 2 rectangle, 3 oval; an image hides the shape. */
  public void Shape(int shape) {
    this.shape = shape;
    updateBackground();
  }

  private void updateBackground() {
    if (image != null) {
      view.setBackground(image);
    } else if (shape == 0) {
      view.setBackground(defaultBackground);
    } else {
      GradientDrawable drawable = new GradientDrawable();
      drawable.setColor(0xFFDDDDDD);
      drawable.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
      drawable.setCornerRadius(shape == 1 ? 10 * form.getResources().getDisplayMetrics().density : 0);
      view.setBackground(drawable);
    }
  }
}
