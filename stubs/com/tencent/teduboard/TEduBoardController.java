// Stand-in for the TIC whiteboard (com.tencent.teduboard.TEduBoardController): Tencent's whiteboard
// cloud cannot be reached here, so the board lives on this device only (nothing is synced to other
// members). It is a set of pages ("boards"), each drawn on by touch with the current brush colour
// and thickness while drawing is enabled, with undo/redo, clear, background colour or image
// address, and moving between pages; the callbacks are told what changed.
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TEduBoardController {
    public static final String DEFAULT_FILE_ID = "#DEFAULT";

    /** A colour as the board takes it. */
    public static class TEduBoardColor {
        public final int color;

        public TEduBoardColor(int color) {
            this.color = color;
        }
    }

    /** Who enters the board (the board is local here, so these are only kept). */
    public static class TEduBoardAuthParam {
        public final int sdkAppId;
        public final String userId;
        public final String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    /** How a board starts. */
    public static class TEduBoardInitParam {
        public boolean drawEnable = true;
        public TEduBoardColor brushColor = new TEduBoardColor(Color.RED);
        public int brushThin = 50;
    }

    /** The progress of a file's transcoding (no file is transcoded here). */
    public static class TEduBoardTranscodeFileResult {
        public String fileName;
        public String fileUrl;
        public int status;
        public int progress;
    }

    public interface TEduBoardCallback {
        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBAddBoard(List<String> boardIdList, String fileId);

        void onTEBDeleteBoard(List<String> boardIdList, String fileId);

        void onTEBUndoStatusChanged(boolean undo);

        void onTEBRedoStatusChanged(boolean redo);

        void onTEBSyncData(String jsonData);

        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBFileUploadProgress(String url, int totalBytes, int currentBytes, int uploadSpeed, float progress);

        void onTEBFileUploadStatus(String url, int status, int code, String msg);

        void onTEBSetBackgroundImage(String url);

        void onTEBAddImageElement(String url);

        void onTEBAddTranscodeFile(String fileId);

        void onTEBDeleteFile(String fileId);

        void onTEBFileTranscodeProgress(String url, String fileId, String fileName, TEduBoardTranscodeFileResult ret);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBGotoStep(int boardIndex, int stepTotal);

        void onTEBH5FileStatusChanged(String fileId, int result);

        void onTEBBackgroundH5StatusChanged(String url, String extraJsonData, int status);

        void onTEBVideoStatusChanged(String videoSrc, int currentTime, float currentPos, float currentVolume);

        void onTEBImageStatusChanged(String fileId, String currentPage, int currentStep);

        void onTEBSwitchFile(String fileId);
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    private static final class Page {
        final String id;
        final List<Stroke> strokes = new ArrayList<>();
        final List<Stroke> undone = new ArrayList<>();
        int background = Color.WHITE;
        String backgroundUrl = "";

        Page(String id) {
            this.id = id;
        }
    }

    private final List<TEduBoardCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Page> pages = new ArrayList<>();
    private final BoardView view;
    private int current;
    private int pageCounter;
    private boolean drawEnable = true;
    private boolean dataSyncEnable = true;
    private int toolType;
    private int brushThin = 50;
    private int brushColor = Color.RED;
    private int textSize = 320;
    private int textColor = Color.BLACK;
    private int textStyle;
    private int boardScale = 100;
    private String boardRatio = "16:9";
    private int fitMode;
    private TEduBoardAuthParam authParam;

    public TEduBoardController(Context context) {
        view = new BoardView(context);
        pages.add(new Page(nextPageId()));
    }

    private String nextPageId() {
        return "board-" + (++pageCounter);
    }

    public void addCallback(TEduBoardCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(TEduBoardCallback callback) {
        callbacks.remove(callback);
    }

    /** Starts the board for a class; the callbacks hear onTEBInit and then that history is synced. */
    public void init(TEduBoardAuthParam authParam, int roomId, TEduBoardInitParam initParam) {
        // roomId is ignored and authParam only kept, so no class board is joined, whereas the SDK
        // joins the room's board with them.
        this.authParam = authParam;
        if (initParam != null) {
            drawEnable = initParam.drawEnable;
            brushThin = initParam.brushThin;
            if (initParam.brushColor != null) {
                brushColor = initParam.brushColor.color;
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback c : callbacks) {
                    c.onTEBInit();
                    c.onTEBHistroyDataSyncCompleted();
                }
            }
        });
    }

    /**
     * Only the callbacks are dropped; the pages and their drawing stay, unlike the SDK, whose
     * uninit releases the board.
     */
    public void uninit() {
        callbacks.clear();
    }

    /**
     * A plain Android View drawn on a Canvas, where the SDK hands back a web-based whiteboard
     * view.
     */
    public View getBoardRenderView() {
        return view;
    }

    private Page page() {
        return pages.get(current);
    }

    public void setDrawEnable(boolean enable) {
        drawEnable = enable;
    }

    /**
     * Only kept: onTEBSyncData is never called here, whereas the SDK reports board data to sync
     * through it while sync is on.
     */
    public void setDataSyncEnable(boolean enable) {
        dataSyncEnable = enable;
    }

    /**
     * Kept but ignored: every touch draws a pen stroke, whereas the SDK switches between tools
     * such as pen, eraser and text.
     */
    public void setToolType(int type) {
        toolType = type;
    }

    public void setBrushThin(int thin) {
        brushThin = thin;
    }

    /**
     * Text size, colour and style are kept but unused, as no text can be written on this board.
     */
    public void setTextSize(int size) {
        textSize = size;
    }

    public void setBrushColor(TEduBoardColor color) {
        brushColor = color.color;
    }

    public void setTextColor(TEduBoardColor color) {
        textColor = color.color;
    }

    public void setTextStyle(int style) {
        textStyle = style;
    }

    public void setBackgroundColor(TEduBoardColor color) {
        page().background = color.color;
        view.invalidate();
    }

    /**
     * The image is not loaded and mode is ignored: the page only shows the address as grey text,
     * where the SDK draws the image fitted by the mode.
     */
    public void setBackgroundImage(final String url, int mode) {
        page().backgroundUrl = url == null ? "" : url;
        view.invalidate();
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback c : callbacks) {
                    c.onTEBSetBackgroundImage(url);
                }
            }
        });
    }

    public void setBackgroundH5(final String url) {
        page().backgroundUrl = url == null ? "" : url;
        view.invalidate();
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback c : callbacks) {
                    // 1: the page is set; nothing is loaded, there being no web content here.
                    c.onTEBBackgroundH5StatusChanged(url, "", 1);
                }
            }
        });
    }

    public void undo() {
        Page p = page();
        if (!p.strokes.isEmpty()) {
            p.undone.add(p.strokes.remove(p.strokes.size() - 1));
            changed();
        }
    }

    public void redo() {
        Page p = page();
        if (!p.undone.isEmpty()) {
            p.strokes.add(p.undone.remove(p.undone.size() - 1));
            changed();
        }
    }

    /** Clears the current page's drawing; with clearBackground its background too. */
    public void clear(boolean clearBackground) {
        Page p = page();
        p.strokes.clear();
        p.undone.clear();
        if (clearBackground) {
            p.background = Color.WHITE;
            p.backgroundUrl = "";
        }
        changed();
    }

    /** Back to one empty page. */
    public void reset() {
        pages.clear();
        pages.add(new Page(nextPageId()));
        current = 0;
        changed();
    }

    public String addBoard(String url) {
        Page p = new Page(nextPageId());
        if (url != null) {
            p.backgroundUrl = url;
        }
        pages.add(p);
        current = pages.size() - 1;
        final List<String> ids = Collections.singletonList(p.id);
        final String id = p.id;
        changed();
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback c : callbacks) {
                    c.onTEBAddBoard(ids, DEFAULT_FILE_ID);
                    c.onTEBGotoBoard(id, DEFAULT_FILE_ID);
                }
            }
        });
        return p.id;
    }

    public void deleteBoard(String boardId) {
        if (pages.size() <= 1) {
            return;
        }
        int index = indexOf(boardId == null ? page().id : boardId);
        if (index < 0) {
            return;
        }
        final List<String> ids = Collections.singletonList(pages.remove(index).id);
        if (current >= pages.size()) {
            current = pages.size() - 1;
        }
        changed();
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback c : callbacks) {
                    c.onTEBDeleteBoard(ids, DEFAULT_FILE_ID);
                }
            }
        });
    }

    public void gotoBoard(String boardId) {
        int index = indexOf(boardId);
        if (index >= 0) {
            go(index);
        }
    }

    public void prevBoard() {
        if (current > 0) {
            go(current - 1);
        }
    }

    public void nextBoard() {
        if (current < pages.size() - 1) {
            go(current + 1);
        }
    }

    /** A page has one step here, so a step is a page. */
    public void prevStep() {
        prevBoard();
    }

    public void nextStep() {
        nextBoard();
    }

    private void go(final int index) {
        current = index;
        changed();
        final String id = page().id;
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback c : callbacks) {
                    c.onTEBGotoBoard(id, DEFAULT_FILE_ID);
                    c.onTEBGotoStep(index, 1);
                }
            }
        });
    }

    private int indexOf(String boardId) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).id.equals(boardId)) {
                return i;
            }
        }
        return -1;
    }

    public void setBoardScale(int scale) {
        boardScale = scale;
        view.setScaleX(scale / 100f);
        view.setScaleY(scale / 100f);
    }

    /**
     * Ratio and fit mode are only kept and change nothing drawn here, unlike the SDK.
     */
    public void setBoardRatio(String ratio) {
        boardRatio = ratio;
    }

    public void setBoardContentFitMode(int mode) {
        fitMode = mode;
    }

    /** Only the default file exists here, and it cannot be deleted. */
    public void deleteFile(final String fileId) {
        // Error 5 is reported for any fileId, since no file but the default exists in this stub,
        // while the SDK deletes the file.
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback c : callbacks) {
                    c.onTEBError(5, "no such file: " + fileId);
                }
            }
        });
    }

    public void switchFile(final String fileId) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback c : callbacks) {
                    if (DEFAULT_FILE_ID.equals(fileId)) {
                        c.onTEBSwitchFile(fileId);
                    } else {
                        c.onTEBError(5, "no such file: " + fileId);
                    }
                }
            }
        });
    }

    private void changed() {
        view.invalidate();
        final boolean canUndo = !page().strokes.isEmpty();
        final boolean canRedo = !page().undone.isEmpty();
        main.post(new Runnable() {
            @Override
            public void run() {
                for (TEduBoardCallback c : callbacks) {
                    c.onTEBUndoStatusChanged(canUndo);
                    c.onTEBRedoStatusChanged(canRedo);
                }
            }
        });
    }

    private final class BoardView extends View {
        private final Paint hint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Stroke drawing;

        BoardView(Context context) {
            super(context);
            hint.setColor(Color.GRAY);
            hint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Page p = page();
            canvas.drawColor(p.background);
            if (!p.backgroundUrl.isEmpty()) {
                canvas.drawText(p.backgroundUrl, 8, hint.getTextSize() + 8, hint);
            }
            for (Stroke s : p.strokes) {
                canvas.drawPath(s.path, s.paint);
            }
            if (drawing != null) {
                canvas.drawPath(drawing.path, drawing.paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!drawEnable) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    drawing = new Stroke();
                    drawing.paint.setStyle(Paint.Style.STROKE);
                    drawing.paint.setColor(brushColor);
                    drawing.paint.setStrokeWidth(Math.max(1f, brushThin / 10f) * getResources().getDisplayMetrics().density);
                    drawing.path.moveTo(event.getX(), event.getY());
                    invalidate();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (drawing != null) {
                        drawing.path.lineTo(event.getX(), event.getY());
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (drawing != null) {
                        drawing.path.lineTo(event.getX(), event.getY());
                        page().strokes.add(drawing);
                        page().undone.clear();
                        drawing = null;
                        changed();
                    }
                    return true;
                default:
                    drawing = null;
                    invalidate();
                    return true;
            }
        }
    }
}
