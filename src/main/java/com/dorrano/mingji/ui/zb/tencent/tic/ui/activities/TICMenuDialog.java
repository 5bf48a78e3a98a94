/*
 * Bottom menu that edits a SettingCacheData owned by the caller and forwards each change to an
 * IMoreListener. onCreate inflates the layout, docks the window at the bottom at full width, then
 * binds the check boxes, radio groups, seek bars and buttons. Each control is set from the data
 * first and only then given its listener, so restoring saved settings fires no callbacks. A user
 * change writes the new value into the data before telling the listener. Passing the same
 * SettingCacheData to each new dialog is what carries the settings from one opening to the next.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.dorrano.mingji.R;

/**
 * 白板菜单：摄像头/音频开关、白板工具、画笔、文字、背景、撤销重做、页面与文件切换。
 * 选过的设置保存在 SettingCacheData 里，下次打开时恢复。
 */
public class TICMenuDialog extends Dialog {

    /** 菜单操作的接收方 */
    public interface IMoreListener {
        /**
         * Every method is called straight from a view listener on the UI thread. The listener must
         * not be null, because no call site checks it.
         */
        void onSwitchCamera(boolean enable);

        void onSwitchAudioRoute(boolean enable);

        void onEnableAudio(boolean enableAudio);

        void onEnableCamera(boolean enableCamera);

        void onSetDrawEnable(boolean enable);

        void onSyncDrawEnable(boolean enable);

        void onSetToolType(int type);

        void onBrushThin(int thin);

        void onSetTextSize(int textSize);

        void onSetBrushColor(int color);

        void onSetTextColor(int color);

        void onSetTextStyle(int style);

        void onSetBackgroundColore(int color);

        void onSetBackgroundImage(String url);

        void onSetBackgroundH5(String url);

        void onUndo();

        void onRedo();

        void onClear();

        void onReset();

        void onAddBoard(String boardId);

        void onDeleteBoard(String boardId);

        void onGotoBoard(String boardId);

        void onPrevStep();

        void onNextStep();

        void onPrevBoard();

        void onNextBoard();

        void onScale(int scale);

        void onSetRatio(String strRatio);

        void onSetFitMode(int mode);

        void onDeleteFile(String fileId);

        void onGotoFile(String fileId);

        void onTransCodeFile(String filePath);
    }

    /** 菜单的当前设置 */
    public static class SettingCacheData {
        /**
         * The dialog mutates these fields in place. Every value goes to the listener unchanged
         * except scale, which is raised to at least 100.
         */
        public boolean frontCamera = true;
        public boolean speaker = true;
        public boolean audio = true;
        public boolean camera = true;
        public boolean drawEnable = true;
        public boolean syncDraw = true;
        public int toolType = TOOL_PEN;
        public int brushThin = 50;
        public int textSize = 320;
        public int brushColor = Color.RED;
        public int textColor = Color.BLACK;
        public int textStyle = 0;
        public int backgroundColor = Color.WHITE;
        public int scale = 100;
        public String ratio = "16:9";
        public int fitMode = 0;
    }

    /**
     * Tool codes stored in toolType and passed unchanged to onSetToolType. toolButton and toolType
     * translate between these codes and the radio buttons.
     */
    public static final int TOOL_PEN = 1;
    public static final int TOOL_ERASER = 2;
    public static final int TOOL_LASER = 3;
    public static final int TOOL_LINE = 4;
    public static final int TOOL_OVAL = 5;
    public static final int TOOL_RECT = 6;
    public static final int TOOL_TEXT = 11;

    private final IMoreListener listener;
    private final SettingCacheData data;

    /**
     * Nothing is bound here. The views exist only after onCreate calls setContentView, so the
     * controls are wired there.
     */
    public TICMenuDialog(Context context, IMoreListener listener, SettingCacheData data) {
        super(context, R.style.TICMenuDialog);
        this.listener = listener;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tic_menu);
        Window window = getWindow();
        if (window != null) {
            // Anchors the menu to the bottom of the screen at full width, as tall as its content.
            // This is skipped if the dialog has no window.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Must come after setContentView, because every init method looks up its views with
        // findViewById.
        initSwitches();
        initTools();
        initBoardActions();
    }

    private void initSwitches() {
        // Example: unticking cb_audio sets data.audio to false and then calls
        // onEnableAudio(false).
        bindCheck(R.id.cb_front_camera, data.frontCamera, v -> { data.frontCamera = v; listener.onSwitchCamera(v); });
        bindCheck(R.id.cb_speaker, data.speaker, v -> { data.speaker = v; listener.onSwitchAudioRoute(v); });
        bindCheck(R.id.cb_audio, data.audio, v -> { data.audio = v; listener.onEnableAudio(v); });
        bindCheck(R.id.cb_camera, data.camera, v -> { data.camera = v; listener.onEnableCamera(v); });
        bindCheck(R.id.cb_draw_enable, data.drawEnable, v -> { data.drawEnable = v; listener.onSetDrawEnable(v); });
        bindCheck(R.id.cb_sync_draw, data.syncDraw, v -> { data.syncDraw = v; listener.onSyncDrawEnable(v); });
    }

    private void initTools() {
        RadioGroup rgTool = findViewById(R.id.rg_tool);
        // A code with no button, such as 7, selects the pen button. data.toolType keeps 7 until
        // the user picks a tool.
        rgTool.check(toolButton(data.toolType));
        rgTool.setOnCheckedChangeListener((group, checkedId) -> {
            data.toolType = toolType(checkedId);
            listener.onSetToolType(data.toolType);
        });
        // Seek bars report only when the finger lifts. Nothing is reported during the drag or for
        // the initial setProgress.
        bindSeek(R.id.sb_brush_thin, data.brushThin, v -> { data.brushThin = v; listener.onBrushThin(v); });
        bindSeek(R.id.sb_text_size, data.textSize, v -> { data.textSize = v; listener.onSetTextSize(v); });
        bindSeek(R.id.sb_scale, data.scale, v -> {
            // 缩放从 100% 起
            data.scale = Math.max(100, v);
            listener.onScale(data.scale);
        });

        RadioGroup rgBrushColor = findViewById(R.id.rg_brush_color);
        // A saved colour other than red, green or blue, such as white, selects the black button.
        // The black id is needed only here, because color() falls back to black for any other id.
        rgBrushColor.check(colorButton(data.brushColor, R.id.rb_brush_red, R.id.rb_brush_green, R.id.rb_brush_blue, R.id.rb_brush_black));
        rgBrushColor.setOnCheckedChangeListener((group, checkedId) -> {
            data.brushColor = color(checkedId, R.id.rb_brush_red, R.id.rb_brush_green, R.id.rb_brush_blue);
            listener.onSetBrushColor(data.brushColor);
        });
        RadioGroup rgTextColor = findViewById(R.id.rg_text_color);
        rgTextColor.check(colorButton(data.textColor, R.id.rb_text_red, R.id.rb_text_green, R.id.rb_text_blue, R.id.rb_text_black));
        rgTextColor.setOnCheckedChangeListener((group, checkedId) -> {
            data.textColor = color(checkedId, R.id.rb_text_red, R.id.rb_text_green, R.id.rb_text_blue);
            listener.onSetTextColor(data.textColor);
        });
        RadioGroup rgTextStyle = findViewById(R.id.rg_text_style);
        int[] styles = {R.id.rb_style_normal, R.id.rb_style_bold, R.id.rb_style_italic, R.id.rb_style_bold_italic};
        // textStyle is clamped to 0..3 before indexing, so 7 checks bold italic and -1 checks
        // normal instead of throwing.
        rgTextStyle.check(styles[Math.max(0, Math.min(3, data.textStyle))]);
        rgTextStyle.setOnCheckedChangeListener((group, checkedId) -> {
            // Turns the checked id back into its index. An id not in the array, such as -1 when
            // the group is cleared, leaves textStyle unchanged, but the listener is still called.
            for (int i = 0; i < styles.length; i++) {
                if (styles[i] == checkedId) {
                    data.textStyle = i;
                }
            }
            listener.onSetTextStyle(data.textStyle);
        });
        RadioGroup rgBgColor = findViewById(R.id.rg_bg_color);
        // White and black restore their own buttons. Any other saved colour selects the third
        // button, and choosing that button stores the fixed RGB value below.
        rgBgColor.check(data.backgroundColor == Color.WHITE ? R.id.rb_bg_white
                : data.backgroundColor == Color.BLACK ? R.id.rb_bg_black : R.id.rb_bg_green);
        rgBgColor.setOnCheckedChangeListener((group, checkedId) -> {
            data.backgroundColor = checkedId == R.id.rb_bg_white ? Color.WHITE
                    : checkedId == R.id.rb_bg_black ? Color.BLACK : Color.rgb(0x2E, 0x7D, 0x32);
            listener.onSetBackgroundColore(data.backgroundColor);
        });
        RadioGroup rgRatio = findViewById(R.id.rg_ratio);
        // Only the exact string 4:3 selects the 4:3 button. Any other ratio, null included, shows
        // 16:9.
        rgRatio.check("4:3".equals(data.ratio) ? R.id.rb_ratio_4_3 : R.id.rb_ratio_16_9);
        rgRatio.setOnCheckedChangeListener((group, checkedId) -> {
            data.ratio = checkedId == R.id.rb_ratio_4_3 ? "4:3" : "16:9";
            listener.onSetRatio(data.ratio);
        });
        RadioGroup rgFitMode = findViewById(R.id.rg_fit_mode);
        // fitMode 1 selects fit width. 0 or any other value selects centre, and choosing centre
        // stores 0.
        rgFitMode.check(data.fitMode == 1 ? R.id.rb_fit_width : R.id.rb_fit_center);
        rgFitMode.setOnCheckedChangeListener((group, checkedId) -> {
            data.fitMode = checkedId == R.id.rb_fit_width ? 1 : 0;
            listener.onSetFitMode(data.fitMode);
        });
    }

    private void initBoardActions() {
        // etUrl feeds three buttons: background image, H5 background and transcode. Every field is
        // read, trimmed, at the moment of the click.
        EditText etUrl = findViewById(R.id.et_url);
        EditText etBoardId = findViewById(R.id.et_board_id);
        EditText etFileId = findViewById(R.id.et_file_id);
        // These two send the text even when it is empty. Only transcode checks for an empty url.
        findViewById(R.id.btn_bg_image).setOnClickListener(v -> listener.onSetBackgroundImage(text(etUrl)));
        findViewById(R.id.btn_bg_h5).setOnClickListener(v -> listener.onSetBackgroundH5(text(etUrl)));
        findViewById(R.id.btn_transcode).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(text(etUrl))) {
                listener.onTransCodeFile(text(etUrl));
            }
        });
        findViewById(R.id.btn_undo).setOnClickListener(v -> listener.onUndo());
        findViewById(R.id.btn_redo).setOnClickListener(v -> listener.onRedo());
        findViewById(R.id.btn_clear).setOnClickListener(v -> listener.onClear());
        findViewById(R.id.btn_reset).setOnClickListener(v -> listener.onReset());
        // Add and delete send the board id even when it is empty, while go to board checks it
        // first.
        findViewById(R.id.btn_add_board).setOnClickListener(v -> listener.onAddBoard(text(etBoardId)));
        findViewById(R.id.btn_delete_board).setOnClickListener(v -> listener.onDeleteBoard(text(etBoardId)));
        findViewById(R.id.btn_goto_board).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(text(etBoardId))) {
                listener.onGotoBoard(text(etBoardId));
            }
        });
        findViewById(R.id.btn_prev_step).setOnClickListener(v -> listener.onPrevStep());
        findViewById(R.id.btn_next_step).setOnClickListener(v -> listener.onNextStep());
        findViewById(R.id.btn_prev_board).setOnClickListener(v -> listener.onPrevBoard());
        findViewById(R.id.btn_next_board).setOnClickListener(v -> listener.onNextBoard());
        findViewById(R.id.btn_delete_file).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(text(etFileId))) {
                listener.onDeleteFile(text(etFileId));
            }
        });
        findViewById(R.id.btn_goto_file).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(text(etFileId))) {
                listener.onGotoFile(text(etFileId));
            }
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }

    private interface BoolChange {
        void changed(boolean value);
    }

    private interface IntChange {
        void changed(int value);
    }

    /**
     * setChecked runs before the listener is attached, so restoring the saved value does not call
     * change.
     */
    private void bindCheck(int id, boolean value, BoolChange change) {
        CheckBox cb = findViewById(id);
        cb.setChecked(value);
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> change.changed(isChecked));
    }

    /**
     * setProgress runs before the listener is set, and SeekChange ignores progress events. Only a
     * finished touch reports the value.
     */
    private void bindSeek(int id, int value, IntChange change) {
        SeekBar sb = findViewById(id);
        sb.setProgress(value);
        sb.setOnSeekBarChangeListener(new SeekChange(change));
    }

    private static class SeekChange implements SeekBar.OnSeekBarChangeListener {
        private final IntChange change;

        SeekChange(IntChange change) {
            this.change = change;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 松手时才把数值交给白板
            change.changed(seekBar.getProgress());
        }
    }

    /**
     * Trims surrounding spaces, so a field holding only spaces counts as empty.
     */
    private static String text(EditText et) {
        return et.getText().toString().trim();
    }

    /**
     * Maps a stored tool code to its radio button; toolType does the reverse. Unknown codes and
     * ids, including -1, fall back to the pen in both directions.
     */
    private static int toolButton(int type) {
        switch (type) {
            case TOOL_ERASER:
                return R.id.rb_tool_eraser;
            case TOOL_LASER:
                return R.id.rb_tool_laser;
            case TOOL_LINE:
                return R.id.rb_tool_line;
            case TOOL_OVAL:
                return R.id.rb_tool_oval;
            case TOOL_RECT:
                return R.id.rb_tool_rect;
            case TOOL_TEXT:
                return R.id.rb_tool_text;
            default:
                return R.id.rb_tool_pen;
        }
    }

    private static int toolType(int buttonId) {
        if (buttonId == R.id.rb_tool_eraser) return TOOL_ERASER;
        if (buttonId == R.id.rb_tool_laser) return TOOL_LASER;
        if (buttonId == R.id.rb_tool_line) return TOOL_LINE;
        if (buttonId == R.id.rb_tool_oval) return TOOL_OVAL;
        if (buttonId == R.id.rb_tool_rect) return TOOL_RECT;
        if (buttonId == R.id.rb_tool_text) return TOOL_TEXT;
        return TOOL_PEN;
    }

    /**
     * Restores a saved colour to its button. Its partner color() maps a checked button back to a
     * Color constant.
     */
    private static int colorButton(int color, int red, int green, int blue, int black) {
        if (color == Color.RED) return red;
        if (color == Color.GREEN) return green;
        if (color == Color.BLUE) return blue;
        return black;
    }

    /**
     * Any id other than red, green or blue gives Color.BLACK, including the black button and -1.
     */
    private static int color(int buttonId, int red, int green, int blue) {
        if (buttonId == red) return Color.RED;
        if (buttonId == green) return Color.GREEN;
        if (buttonId == blue) return Color.BLUE;
        return Color.BLACK;
    }
}
