/*
 * Extends the system keyboard view so that modifier keys show as held while their latch is on, and
 * paints a custom drawable over the pull key. It reads shared state from KeyboardController on
 * every draw. It also tracks a right-key type derived from key codes, and keeps a table of shifted
 * digit symbols for labels.
 */
package com.belnenex.pointcontrol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.zalletia.eairplay.R;

public class PopKeyboardView extends KeyboardView {

	private Context context;
	
	private int rightType = 1;
	private int screenHeight;
	private float density;
	
	private String labels[];
	
	/**
	 * Because this field is static, every instance shares it, and each onDraw overwrites it with
	 * the controller's default keyboard.
	 */
	private static Keyboard currentKeyboard;
	
	public PopKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initLabels();
		screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
		density = this.context.getResources().getDisplayMetrics().density;
	}

	public PopKeyboardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initLabels();
		screenHeight = this.context.getResources().getDisplayMetrics().heightPixels;
		density = this.context.getResources().getDisplayMetrics().density;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		currentKeyboard = KeyboardController.getDefaultKeyboard();
		for (Key key : currentKeyboard.getKeys()) {
			// Keys are restyled only when the default keyboard is the main keyboard; on any other
			// keyboard the loop changes nothing.
			if (currentKeyboard.equals(KeyboardController.mainKeyboard)) {
				drawKey(key, canvas);
			}
		}
	}
	
	// Reflects the latched modifier state on the modifier keys and draws the pull key.
	private void drawKey(Key key, Canvas canvas) {
		switch (key.codes[0]) {
		case -55:
			if (KeyboardController.shiftLatched) {
				key.pressed = true;
			} else {
				key.pressed = false;
			}
			break;
		case -58:
			if (KeyboardController.altLatched) {
				key.pressed = true;
			} else {
				key.pressed = false;
			}
			break;
		case -59:
			if (KeyboardController.ctrlLatched) {
				key.pressed = true;
			} else {
				key.pressed = false;
			}

			break;
		case -255:
			drawKeyDrawable(R.drawable.btn_keyboard_key_pull, canvas, key);
			break;
		case -56:
			if (KeyboardController.capsLatched) {
				key.pressed = true;
			} else {
				key.pressed = false;
			}
			break;
		}
	}

	private void drawKeyDrawable(int id, Canvas canvas, Key key) {
		Drawable dr = this.context.getResources().getDrawable(id);
		int[] drawableState = key.getCurrentDrawableState();
		// A key with code 0 keeps the drawable's default state instead of taking the key's pressed
		// or checked state.
		if (key.codes[0] != 0)
			dr.setState(drawableState);
		dr.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
		dr.draw(canvas);
	}

	private void drawKeyLabel(Canvas canvas, Key key) {
		Rect bounds = new Rect();
		Paint paint = new Paint();
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(key.codes[0] == 46 ? (70) : 14);
		paint.setAntiAlias(true);
		paint.setColor(context.getResources().getColor(R.color.brown_tv));
		if (key.label != null) {
			// Digit codes 48-57 index the symbol table after subtracting 48, so code 50 draws
			// labels[2], "@". The text is centred horizontally, with its baseline 9/32 of the
			// key's height below the key's top.
			paint.getTextBounds(String.valueOf(labels[key.codes[0] - 48]), 0,
					key.label.toString().length(), bounds);
			canvas.drawText(String.valueOf(labels[key.codes[0] - 48]), key.x
					+ key.width / 2, key.y + key.height * 9 / 32, paint);
		}
	}


	/**
	 * Maps codes 0, 88 and 46 to types 1-3, and code -4 to type 4 or 5 depending on its label; any
	 * other key returns early and keeps the previous type.
	 */
	private void updateRightType(Key key) {
		int type = 1;
		if (key.codes[0] == 0) {
			type = 1;
		} else if (key.codes[0] == 88) {
			type = 2;
		} else if (key.codes[0] == 46) {
			type = 3;
		} else if ((key.codes[0] == -4)
				&& key.label.equals("完成")) {
			type = 4;
		} else if ((key.codes[0] == -4)
				&& key.label.equals("下一项")) {
		    type = 5;
		} else {
			return;
		}
		rightType = type;
	}

	// Shifted symbols of the digit keys 0-9.
	private void initLabels() {
		// Index i holds the symbol for the key whose code is 48 + i, as drawKeyLabel reads it.
		labels = new String[11];
		labels[0] = ")";
		labels[1] = "!";
		labels[2] = "@";
		labels[3] = "#";
		labels[4] = "$";
		labels[5] = "%";
		labels[6] = "^";
		labels[7] = "&";
		labels[8] = "*";
		labels[9] = "(";

	}
	
	public int getRightType() {
		// Starts at 1 and changes only through updateRightType.
		return rightType;
	}

}
