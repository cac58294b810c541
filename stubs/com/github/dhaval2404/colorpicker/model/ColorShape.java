package com.github.dhaval2404.colorpicker.model;

/** Stand-in for dhaval2404 ColorPicker's swatch shapes (a JitPack library, not served). */
public enum ColorShape {
    SQAURE, CIRCLE
}
