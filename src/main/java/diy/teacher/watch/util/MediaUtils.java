package diy.teacher.watch.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaUtils {
    /**
     * Asks the system to index photoFile in three ways, so that at least one of them lands on any
     * Android version. The path argument is not read.
     */
    public static void scanMediaFile(Context context, File photoFile, String mPhotoPath) {
        //通知系统保存系统相册刷新
        MediaScannerConnection scanner = new MediaScannerConnection(context, null);
        scanner.connect();
        // connect() completes asynchronously, so this direct scan runs only if the connection is
        // already up. The broadcast and the static scan below do not depend on it.
        if (scanner.isConnected()) {
            scanner.scanFile(photoFile.getAbsolutePath(), "image/png");
        }
        //使用广播扫描一次多媒体
        Uri localUri = Uri.fromFile(photoFile);
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                localUri);
        context.sendBroadcast(localIntent);
        //使用MediaScannerConnection 扫描一次多媒体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context,
                    new String[]{photoFile.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            // Both scans run in turn on one background thread, so the direct
                            // scan is done by now and its connection can close.
                            scanner.disconnect();
                            Intent mediaScanIntent = new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            String relationDir = photoFile.getParent();
            File file = new File(relationDir);
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.fromFile(file.getAbsoluteFile())));
        }
    }


    /**
     * 保存bitmap到文件
     *
     * @param savePath 保存文件绝对路径
     * @param bitmap   bitmap对象
     * @return whether the whole image was written
     */
    public static boolean saveBitmap(String savePath, Bitmap bitmap) {
        // PNG is lossless, so the quality of 100 has no effect. A failed write is printed and
        // returned as false.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(savePath))) {
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
