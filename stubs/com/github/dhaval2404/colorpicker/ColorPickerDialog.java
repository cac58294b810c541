/*
 * Builds a fixed twenty-swatch palette into a five-column grid, each swatch 48 dp square with an
 * eighth of that as margin, so 6 dp; Builder only collects context, title (empty by default),
 * shape and listener, and any shape but CIRCLE draws a rectangle. A null listener just closes the
 * dialog.
 */
package com.github.dhaval2404.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;

import com.github.dhaval2404.colorpicker.model.ColorShape;

/**
 * Stand-in for dhaval2404 ColorPicker's dialog (a JitPack library, not served): a dialog with a grid of colour
 * swatches; tapping one closes it and hands the colour and its "#RRGGBB" text to the listener.
 */
public class ColorPickerDialog {
    public interface ColorListener {
        void onColorSelected(int color, String colorHex);
    }

    private static final String[] PALETTE = {
            "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4",
            "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722",
            "#795548", "#9E9E9E", "#607D8B", "#000000"};

    private final Builder builder;

    ColorPickerDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(5);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(builder.title).setView(grid)
                .setNegativeButton(android.R.string.cancel, null).create();
        for (String hex : PALETTE) {
            int color = Color.parseColor(hex);
            View swatch = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(builder.colorShape == ColorShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            shape.setColor(color);
            swatch.setBackground(shape);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(size, size));
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            swatch.setLayoutParams(params);
            swatch.setOnClickListener(v -> {
                dialog.dismiss();
                if (builder.listener != null) {
                    builder.listener.onColorSelected(color, hex);
                }
            });
            grid.addView(swatch);
        }
        dialog.show();
    }

    public static class Builder {
        final Context context;
        String title = "";
        ColorShape colorShape = ColorShape.CIRCLE;
        ColorListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setColorShape(ColorShape colorShape) {
            this.colorShape = colorShape;
            return this;
        }

        public Builder setColorListener(ColorListener listener) {
            this.listener = listener;
            return this;
        }

        public ColorPickerDialog build() {
            return new ColorPickerDialog(this);
        }

        public void show() {
            build().show();
        }
    }
}
