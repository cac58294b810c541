/*
 * Renders receipt and label content into bitmaps and sends them to the print hardware through the
 * shared SmartPosJni handle. The append methods turn text, barcodes, QR codes and images into
 * bitmaps with a white background and queue them in appendedBitmaps in call order. A start method
 * then stacks the queue into one image and packs it into 1-bit rows. It hands the rows to the
 * native layer, either in one call with a mode byte or in packets of up to 48k, switching
 * PowerHelper off around the print when isZ91 is true, and then empties the queue. The feed,
 * status and line methods pass straight through to the native handle.
 */
package com.fentavel.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.print.PrnAlignTypeEnum;
import com.fentavel.sdk.print.PrnFontSizeTypeEnum;
import com.fentavel.sdk.print.PrnSpeedTypeEnum;
import com.fentavel.sdk.print.PrnStrFormat;
import com.fentavel.sdk.print.PrnTextFont;
import com.fentavel.sdk.print.PrnTextStyle;
import com.fentavel.sdk.util.BitmapUtils;
import com.fentavel.sdk.util.PowerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only one instance is reachable through getInstance, so every caller appends to and prints from
 * the same queue.
 */
public class Printer {

	private boolean pending = false;
	private static final int PRINT_WIDTH = 384;
	private static final int DEFAULT_ROW_GAP = 50;
	/**
	 * Single-bit masks from the most to the least significant bit, with index 0 being 0x80.
	 */
	private static final byte[] BIT_MASKS = { 
		   (byte)0x80, 
		    (byte)0x40, 
		    (byte)0x20, 
		    (byte)0x10, 
		    (byte)0x08, 
		    (byte)0x04,
		    (byte)0x02, 
		    (byte)0x01 
	};

	/**
	 * Same 49152 bytes as the chunk limit in printBitmapChunked; at 384 pixels wide (48 bytes per
	 * row) one packet holds exactly 1024 rows.
	 */
	public static final int PAK_SIZE = 49152;//48k
	/**
	 * Queue of rendered pieces, each already laid out at its target width; every append adds to
	 * the end, and every start method draws the pieces top to bottom and then clears the queue.
	 */
	private final List<Bitmap> appendedBitmaps = new ArrayList<>();
	/**
	 * Static native handle, replaced on every getInstance call, so all methods use whichever
	 * handle was passed last.
	 */
	private static SmartPosJni smartPos;
	private static Printer instance;
	/**
	 * Uses threshold 200, inverted: returns 1 for luminance above 200, so white (255,255,255)
	 * gives 1 and grey (128,128,128) gives 0.
	 */
	private byte isDarkPixel(int r, int g, int b) {
		return pixelToBit(r, g, b, false, true);
	}

	private int sendBitmapBytes(byte[] packet) {
		return smartPos.sdkPrnBitmap(packet, packet.length);
	}

	/**
	 * Fixed back feed of 10 passed to sdkBackFeed; the overload below takes the count from the
	 * caller.
	 */
	public int labelPrintBackFeed() {
		return smartPos.sdkBackFeed(10);
	}

	public int labelPrintBackFeed(int num) {
		return smartPos.sdkBackFeed(num);
	}

	/**
	 * Fixed forward feed of 3; the overload below takes the count.
	 */
	public int labelPrintForwardFeed() {
		return smartPos.sdkForwardFeed(3);
	}

	public int labelPrintForwardFeed(int num) {
		return smartPos.sdkForwardFeed(num);
	}

	/**
	 * The default label canvas is 360 by 240 pixels, printed without dark mode.
	 */
	public int setLabelPrintStart() {
		return setLabelPrintStart(360, 240);
	}

	public int setLabelPrintStart(int width, int height) {
		return setLabelPrintStart(width, height, false);
	}

	public void setPrintAppendBarCode(Context context, String code, int width, int height, boolean isPrintCodeStr,
			Alignment textAlign, BarcodeFormat barcodeFormat) {
		setPrintAppendBarCode(context, code, width, height, isPrintCodeStr, textAlign, barcodeFormat, 384);
	}

	/**
	 * If encoding fails, createBarcode returns null, and setPrintAppendBitmap then throws.
	 */
	public void setPrintAppendBarCode(Context context, String code, int width, int height, boolean isPrintCodeStr,
			Alignment textAlign, BarcodeFormat barcodeFormat, int printWidth) {
		Bitmap codeBitmap = createBarcode(context, code, width, height, isPrintCodeStr, barcodeFormat);
		setPrintAppendBitmap(codeBitmap, textAlign, printWidth);
	}

	public void setPrintAppendBitmap(Bitmap bitmap, Alignment textAlign) {
		setPrintAppendBitmap(bitmap, textAlign, 384);
	}

	/**
	 * Pads the bitmap onto a white strip exactly printWidth wide and as tall as the bitmap, so
	 * every queued piece can later be stacked at x=0.
	 */
	public void setPrintAppendBitmap(Bitmap bitmap, Alignment textAlign, int printWidth) {
		if (bitmap == null) {
			throw new RuntimeException("Can't append null bitmap");
		}
		// Images wider than printWidth go through BitmapUtils.scaleBitmap with printWidth as the
		// target before placement.
		if (bitmap.getWidth() > printWidth) {
			bitmap = BitmapUtils.scaleBitmap(bitmap, printWidth);
		}
		int w = printWidth;
		int h = bitmap.getHeight();

		Bitmap tempBitmap = Bitmap.createBitmap(w, h, Config.ARGB_8888);
		Canvas canvas = new Canvas(tempBitmap);
		canvas.drawColor(Color.WHITE);
		if (textAlign == Alignment.ALIGN_NORMAL) {
			canvas.drawBitmap(bitmap, 0, 0, null);
		} else if (textAlign == Alignment.ALIGN_CENTER) {
			// The centre offset uses integer division before becoming a float: printWidth 384 and
			// a 201-pixel bitmap give 183/2 = 91.
			float left = (printWidth - bitmap.getWidth()) / 2;
			if (left <= 0) {
				left = 0;
			}
			canvas.drawBitmap(bitmap, left, 0, null);
		} else {
			float left = printWidth - bitmap.getWidth();
			if (left <= 0) {
				left = 0;
			}
			canvas.drawBitmap(bitmap, left, 0, null);
		}
		appendedBitmaps.add(tempBitmap);
	}
	/**
	 * isDarkMode picks the lower threshold 95 instead of 200; the result is 1 for luminance above
	 * the chosen threshold.
	 */
	private byte isDarkPixelMode(int r, int g, int b, boolean isDarkMode) {
		return pixelToBit(r, g, b, isDarkMode, true);
	}

	// Returns 1 when the luminance is above (inverted) or below the threshold, else 0
	private byte pixelToBit(int r, int g, int b, boolean lowThreshold, boolean inverted) {
		// Luminance uses the weights 0.299, 0.587 and 0.114, truncated to int. Pure red (255,0,0)
		// gives 76, so with threshold 200 it maps to 1 when not inverted and to 0 when inverted.
		int threshold = lowThreshold ? 95 : 200;
		int avg = (int) (0.299 * r + 0.587 * g + 0.114 * b);
		return (byte) (inverted ? (avg > threshold ? 1 : 0) 
				: (avg < threshold ? 1 : 0));
	}

	public void setPrintAppendQRCode(String code, int width, int height, Alignment textAlign) {
		setPrintAppendQRCode(code, width, height, textAlign, 384);
	}

	/**
	 * createQRCode returns null for null or empty content, which makes setPrintAppendBitmap throw.
	 */
	public void setPrintAppendQRCode(String code, int width, int height, Alignment textAlign, int printWidth) {
		Bitmap codeBitmap = createQRCode(code, width, height);
		setPrintAppendBitmap(codeBitmap, textAlign, printWidth);
	}

	public void setPrintAppendString(String text, PrnStrFormat format) {
		setPrintAppendString(text, format, PRINT_WIDTH);
	}

	public void setPrintAppendString(String text, PrnStrFormat format, int printWidth) {
		TextPaint textPaint = new TextPaint();
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(format.getTextSize());
		textPaint.setUnderlineText(format.isUnderline());
		textPaint.setTextScaleX(format.getTextScaleX());
		Typeface typeface = null;
		// Fonts are matched by their toString text against the built-in PrnTextFont constants.
		String fontName = format.getFont().toString();

		if (fontName.equals(PrnTextFont.DEFAULT.toString())) {
			// The style's ordinal is passed as the Typeface style int (0 normal, 1 bold, 2 italic,
			// 3 bold italic), so the declaration order of PrnTextStyle has to keep that mapping.
			typeface = Typeface.create(Typeface.DEFAULT, format.getStyle().ordinal());
			textPaint.setTypeface(typeface);
		} else if (fontName.equals(PrnTextFont.DEFAULT_BOLD.toString())) {
			typeface = Typeface.create(Typeface.DEFAULT_BOLD, format.getStyle().ordinal());
			textPaint.setTypeface(typeface);
		} else if (fontName.equals(PrnTextFont.MONOSPACE.toString())) {
			typeface = Typeface.create(Typeface.MONOSPACE, format.getStyle().ordinal());
			textPaint.setTypeface(typeface);
		} else if (fontName.equals(PrnTextFont.SANS_SERIF.toString())) {
			typeface = Typeface.create(Typeface.SANS_SERIF, format.getStyle().ordinal());
			textPaint.setTypeface(typeface);
		} else if (fontName.equals(PrnTextFont.SERIF.toString())) {
			typeface = Typeface.create(Typeface.SERIF, format.getStyle().ordinal());
			textPaint.setTypeface(typeface);
		} else {
			// For a custom font, the path is read as an asset when an AssetManager is supplied and
			// as a file otherwise; with no path, the paint keeps its default typeface.
			if (format.getAm() != null && !TextUtils.isEmpty(format.getPath())) {
				typeface = Typeface.createFromAsset(format.getAm(), format.getPath());
				textPaint.setTypeface(typeface);
			} else {
				if (!TextUtils.isEmpty(format.getPath())) {
					typeface = Typeface.createFromFile(format.getPath());
					textPaint.setTypeface(typeface);
					// Only the file-based font gets bold, through fake bolding, because
					// createFromFile takes no style.
					if (format.getStyle() == PrnTextStyle.BOLD) {
						textPaint.setFakeBoldText(true);
					}

				}
			}
		}
		textPaint.setLetterSpacing(format.getLetterSpacing());
		// Wraps the text at printWidth with a spacing multiplier of 1.0 and no extra spacing;
		// layout.getWidth() is printWidth, so the strip is that wide.
		StaticLayout layout = new  StaticLayout(text, textPaint, printWidth, format.getAli(), 1.0F, 0.0F, false);
		// Two extra rows give room under the last line, and the canvas shift moves the text one
		// pixel right.
		Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), (layout.getHeight() + 2), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.translate(1.0F, 0.0F);
		canvas.drawColor(Color.WHITE);
		layout.draw(canvas);
		appendedBitmaps.add(bitmap);
	}

	/**
	 * Stacks every queued piece at x=0 into one white bitmap, printWidth wide and as tall as the
	 * sum of the heights; pieces 120 and 80 high give 200 rows. An empty queue gives height 0,
	 * which Bitmap.createBitmap rejects, so something must be appended before setPrintStart.
	 */
	private Bitmap mergeAppendedBitmaps(int printWidth) {
		int h = 0;
		for (int i = 0; i < appendedBitmaps.size(); i++) {
			appendedBitmaps.get(i).getWidth();
			h += appendedBitmaps.get(i).getHeight();
		}


		Bitmap temp = Bitmap.createBitmap(printWidth, h, Config.ARGB_8888);
		Canvas canvas = new Canvas(temp);
		canvas.drawColor(Color.WHITE);
		h = 0;
		for (int i = 0; i < appendedBitmaps.size(); i++) {
			canvas.drawBitmap(appendedBitmaps.get(i), 0, h, null);
			h += appendedBitmaps.get(i).getHeight();
		}
		return temp;
	}

	

	

	// Packs the bitmap into 1 bit per pixel rows, most significant bit first
	private byte[] toMonochromeBytes(Bitmap bit, boolean isDark) {
		System.currentTimeMillis();
		int width = bit.getWidth();
		int height = bit.getHeight();
		
		// Row stride in bytes is the width rounded up to whole bytes: 384 gives 48, and 10 gives 2
		// with the last 6 bits left at 0.
		int scan = ((width - 1) / 8) + 1;
		byte[] data = new byte[height * scan];
		int[] pixels = new int[width * height];

		bit.getPixels(pixels, 0, width, 0, 0, width, height);
		for (int row = 0; row < height; row++) {
			for (int col = 0; col < width; col++) {
				int index = (col + row * width);
				// Threshold 200 is used and isDark flips the sense: normally pixels darker than
				// 200 become set bits, while in dark mode pixels brighter than 200 do.
				byte currentPixel = pixelToBit((pixels[index] >> 16) & 0xFF, (pixels[index] >> 8) & 0xFF,
						pixels[index] & 0xFF, false, isDark);
				int bitIndex = (col % 8);
				int byteIndex = (col / 8) + row * scan;
				// Column 0 lands in bit 7 (0x80) of its row's first byte, and column 9 in bit 6 of
				// the second byte; ORing into the zeroed array sets each bit once.
				data[byteIndex] = (byte) (data[byteIndex] | (currentPixel << (7 - bitIndex)));
			}
		}
		return data;
	}

	/**
	 * Label printing draws onto a fixed width by height canvas instead of using the summed height,
	 * and sends it with mode byte 1.
	 */
	public int setLabelPrintStart(int width, int height, boolean isDark) {
		Bitmap tempBitmap = coverAllBitmap(width, height);
		if (PowerHelper.isZ91()) {
			PowerHelper.z91mVoltsOff();
		}
		int ret = printBitmapWithMode(tempBitmap, (byte) 1, isDark);
		if (PowerHelper.isZ91()) {
			PowerHelper.z91mVoltsOn();
		}
		// The queue is cleared even when ret reports an error, so a failed print has to be rebuilt
		// by appending again.
		appendedBitmaps.clear();
		return ret;
	}

	public int setPrintStart() {
		return setPrintStart(false);
	}

	public int setPrintStart(boolean isDark) {
		return setPrintStart(384, isDark);
	}

	/**
	 * For receipt printing, the merged image is sent in one call with mode byte 0 when
	 * Sys.z91Detected is set, and in chunked packets otherwise.
	 */
	public int setPrintStart(int printWidth, boolean isDark) {
		Bitmap tempBitmap = mergeAppendedBitmaps(printWidth);
		if (PowerHelper.isZ91()) {
			PowerHelper.z91mVoltsOff();
		}
		int ret ;
		if(Sys.z91Detected){
          ret = printBitmapWithMode(tempBitmap, (byte) 0, isDark);
		}else{
          ret = printBitmapChunked(tempBitmap, isDark);
        }
		if (PowerHelper.isZ91()) {
			PowerHelper.z91mVoltsOn();
		}
		appendedBitmaps.clear();
		return ret;
	}

	/**
	 * Draws queued pieces from the top onto a fixed white canvas; the piece crossing the bottom is
	 * clipped and later pieces are skipped. Height 240 with three 100-row pieces draws the third
	 * at 200, cuts it at 240 and stops. The queue is not cleared here.
	 */
	public Bitmap coverAllBitmap(int width, int height) {
		Bitmap newBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
		Canvas canvas = new Canvas(newBitmap);
		canvas.drawColor(Color.WHITE);
		int startHeight = 0;
		for (int i = 0; i < appendedBitmaps.size(); i++) {
			Bitmap bitmap = appendedBitmaps.get(i);
			canvas.drawBitmap(bitmap, 0, startHeight, null);
			startHeight += bitmap.getHeight();
			if (startHeight > height) {
				break;
			}
		}
		return newBitmap;
	}

	private int selectPrinter(byte printerId) {
		return smartPos.sdkSelectPrnId(printerId);
	}

	private int setRowGap(int rowGap) {
		return smartPos.sdkPrnSetRowGap(rowGap);
	}

	/**
	 * Passes the packed rows with bytes per row (data length divided by height, e.g. 48 at 384
	 * pixels) and the row count; 1000 is a fixed last argument to sdkPrnBitmap2.
	 */
	private int printBitmapWithMode(Bitmap tempBitmap, byte mode, boolean isDarkMode) {
		byte[] bitmapBytes = toMonochromeBytes(tempBitmap, isDarkMode);
		int mode4Bypass = bitmapBytes.length / tempBitmap.getHeight();
		int imageHeight = tempBitmap.getHeight();
		return smartPos.sdkPrnBitmap2(mode, bitmapBytes, mode4Bypass, imageHeight, 1000);
	}


	
	// Sends the image data in packets of at most 48k, stopping at the first error
	private int printBitmapChunked(Bitmap tempBitmap, boolean isDarkMode) {
		byte[] bitmapData = toMonochromeBytes(tempBitmap, isDarkMode);
		int totalLength = bitmapData.length;
		// Data under 49152 bytes goes out in one call. Longer data is split: 57600 bytes (1200
		// rows of 48) give 57599/49152 + 1 = 2 chunks, of 49152 and 8448 bytes.
		if (totalLength >= 49152) {
			int maxChunkSize = 49152;
			int totalChunks = (totalLength - 1) / maxChunkSize + 1;
			int status = 0;
			for (int i = 0; i < totalChunks; i++) {
				// Every chunk except the last is full size; the last takes the remainder, which is
				// 49152 when the length is an exact multiple.
				int currentChunkSize = i >= totalChunks - 1 ? totalLength - i * maxChunkSize : maxChunkSize;
				byte[] chunk = new byte[currentChunkSize];
				System.arraycopy(bitmapData, i * maxChunkSize, chunk, 0, currentChunkSize);
				// A nonzero status stops the loop and is returned, so later chunks are not sent.
				status = sendBitmapBytes(chunk);
				if (status != 0) {
					return status;
				}
			}
			return status;
		} else {
			return sendBitmapBytes(bitmapData);
		}
	}


	private int setAlign(PrnAlignTypeEnum align) {
		return smartPos.sdkPrnSetAlign(align.getType());
	}

	private int setFontSize(PrnFontSizeTypeEnum size) {
		return smartPos.sdkPrnSetFontSize(size.getType());
	}

	private int setSpeed(PrnSpeedTypeEnum Speed) {
		return smartPos.sdkPrnSetSpeed(Speed.getType());
	}

	private int printStr(byte[] str) {
		return smartPos.sdkPrnStr(str);
	}

	/**
	 * Returns null if either input is null; the result is as wide as bitmap1, and areas neither
	 * bitmap covers stay transparent.
	 */
	private static Bitmap concatBitmapsVertically(Bitmap bitmap1, Bitmap bitmap2) {
		Bitmap bitmap = null;
		if ((bitmap1 != null) && (bitmap2 != null)) {
			int width = bitmap1.getWidth();
			int height = bitmap1.getHeight() + bitmap2.getHeight();

			bitmap = Bitmap.createBitmap(width, height, Config.ARGB_4444);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawBitmap(bitmap1, 0.0F, 0.0F, null);
			canvas.drawBitmap(bitmap2, 0.0F, bitmap1.getHeight(), null);
		}
		return bitmap;
	}

	/**
	 * Type 2 selects QR_CODE, while 1 and any other value give CODE_128; a WriterException is
	 * printed and yields null.
	 */
	private static Bitmap createCodeBitmap(String content, int width, int height, int type) {
		BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
		switch (type) {
		case 1:
			barcodeFormat = BarcodeFormat.CODE_128;
			break;
		case 2:
			barcodeFormat = BarcodeFormat.QR_CODE;
			break;
		default:
			barcodeFormat = BarcodeFormat.CODE_128;
			break;
		}
		Bitmap codeBitmap = null;
		try {
			codeBitmap = encodeBarcode(content, barcodeFormat, width, height);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return codeBitmap;
	}

	/**
	 * Renders text through an off-screen TextView: gravity 1 centres it horizontally, the size is
	 * 18 sp and the height is fixed at 48. Measuring with mode 0 (UNSPECIFIED) lets the view size
	 * itself before layout and drawing-cache capture.
	 */
	@SuppressLint("WrongConstant")
	private Bitmap createTextBitmap(String content, int width, int height, Context context) {
		TextView textView = new TextView(context);
		LinearLayout.LayoutParams showBitmapParams = new LinearLayout.LayoutParams(width, height);
		textView.setLayoutParams(showBitmapParams);
		textView.setText(content);
		textView.setHeight(48);
		textView.setTextSize(18);
		textView.setGravity(1);
		textView.setWidth(width);
		textView.setDrawingCacheEnabled(true);
		textView.setTextColor(Color.BLACK);
		textView.setBackgroundColor(Color.WHITE);
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
		textView.measure(widthSpec, heightSpec);
		textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
		textView.buildDrawingCache();
		return textView.getDrawingCache();
	}

	/**
	 * Converts ZXing's BitMatrix into black and white pixels, using UTF-8 and a margin hint of 25;
	 * the bitmap takes the matrix's own size, which the writer may make larger than requested.
	 */
	private static Bitmap encodeBarcode(String content, BarcodeFormat barcodeFormat, int width, int height)
			throws WriterException {
		Map<EncodeHintType, Object> hashMap = new HashMap<EncodeHintType, Object>();
		hashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
		hashMap.put(EncodeHintType.MARGIN, 25);
		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix bitMatrix = writer.encode(content, barcodeFormat, width, height, hashMap);
		int encodeWidth = bitMatrix.getWidth();
		int encodeHeight = bitMatrix.getHeight();
		int[] pixels = new int[encodeWidth * encodeHeight];
		for (int row = 0; row < encodeHeight; row++) {
			for (int col = 0; col < encodeWidth; col++) {
				if (bitMatrix.get(col, row)) {
					pixels[row * encodeWidth + col] = Color.BLACK;
				} else {
					pixels[row * encodeWidth + col] = Color.WHITE;
				}
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(encodeWidth, encodeHeight, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, encodeWidth, 0, 0, encodeWidth, encodeHeight);
		return bitmap;
	}

	/**
	 * Copies the enclosing rectangle of set bits to the origin of a new matrix.
	 * getEnclosingRectangle gives left, top, width and height, and the output is one larger in
	 * each dimension. Here y walks columns and x walks rows.
	 */
	private static BitMatrix trimMatrix(BitMatrix bitMatrix) {
		int[] mEnclosingRectangle = bitMatrix.getEnclosingRectangle();
		int width = mEnclosingRectangle[2] + 1;
		int height = mEnclosingRectangle[3] + 1;
		BitMatrix outMatrix = new BitMatrix(width, height);
		outMatrix.clear();
		for (int y = 0; y < width; y++) {
			for (int x = 0; x < height; x++) {
				if (bitMatrix.get(mEnclosingRectangle[0] + y, mEnclosingRectangle[1] + x)) {
					outMatrix.set(y, x);
				}
			}
		}
		return outMatrix;
	}

	

	/**
	 * Each call overwrites the static handle even when the instance already exists; double-checked
	 * locking creates the Printer once.
	 */
	public static Printer getInstance(SmartPosJni smartPos) {
		Printer.smartPos = smartPos;
		if (instance == null) {
			synchronized (Printer.class) {
				if (instance == null) {
					instance = new Printer();
				}
			}
		}
		return instance;
	}

	/**
	 * Returns "UTF-8" at the first char above 0xFF and null otherwise: "café" (é is 0xE9) gives
	 * null.
	 */
	private static String detectEncoding(CharSequence text) {
		String encoding = null;
		for (int charIndex = 0; charIndex < text.length(); charIndex++) {
			int codePoint = text.charAt(charIndex);
			if (codePoint > 0xff) {
				encoding = "UTF-8";
				break;
			}
		}
		return encoding;
	}



	private Printer() {
		appendedBitmaps.clear();
	}

	/**
	 * Uses error correction H and margin 1; pixels are read over the requested width and height,
	 * and a WriterException is rethrown as IllegalArgumentException.
	 */
	public static Bitmap createQRCode(String content, int width, int height) {
		if (content == null || "".equals(content)) {
			return null;
		}
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix;
		try {
			QRCodeWriter writer = new QRCodeWriter();
			matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						pixels[y * width + x] = 0xff000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;
		} catch (WriterException e) {
			throw new IllegalArgumentException("CreateQRCode failed", e);
		}
	}

	/**
	 * Sums the lengths first, then copies the arrays in list order into one new array; an empty
	 * list gives a zero-length array.
	 */
	public static byte[] sysCopy(List<byte[]> srcList) {
		int destLength = 0;
		int pos = 0;
		for (byte[] temp : srcList) {
			destLength += temp.length;
		}
		byte[] destByte = new byte[destLength];
		for (byte[] arrayOfByte : srcList) {
			System.arraycopy(arrayOfByte, 0, destByte, pos, arrayOfByte.length);
			pos += arrayOfByte.length;
		}
		return destByte;
	}

	public Bitmap createBarcode(Context context, String content, int width, int height, boolean printContent,
			BarcodeFormat barcodeFormat) {

		Bitmap barcodeBitmap = null;
		// With printContent, the caption is rendered first so its height can be taken off the
		// bars: height 150 and a 48-row caption leave 102 rows, and the bars are stacked above the
		// caption.
		if (printContent) {
			Bitmap textBitmap = createTextBitmap(content, width, height, context);
			try {
				barcodeBitmap = encodeBarcode(content, barcodeFormat, width, height - textBitmap.getHeight());
			} catch (WriterException e) {
				e.printStackTrace();
			}
			barcodeBitmap = concatBitmapsVertically(barcodeBitmap, textBitmap);
		} else {
			try {
				barcodeBitmap = encodeBarcode(content, barcodeFormat, width, height);
			} catch (WriterException e) {
				e.printStackTrace();
			}
		}
		return barcodeBitmap;
	}

	/**
	 * Returns the native status code unchanged.
	 */
	public int getPrinterStatus() {
		return smartPos.sdkPrnStatus();
	}

	public int labelPrintLocationFeed() {
		return smartPos.sdkLocationkFeed();
	}
	
	/**
	 * Feeds paper by the given count through sdkPrnPaperForward.
	 */
	public int setPrintLine(int line) {
		return smartPos.sdkPrnPaperForward(line);
	}
}
