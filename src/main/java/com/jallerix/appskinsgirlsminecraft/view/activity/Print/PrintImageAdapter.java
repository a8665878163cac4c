/*
 * Turns a fixed number of bitmaps into a PDF print job for the Android print framework. The
 * framework calls onLayout, which creates a PrintedPdfDocument for the chosen attributes and
 * reports the page count. It then calls onWrite, which draws each image from the ImageContainer
 * onto its own page, streams the PDF to the given descriptor and releases the document.
 * pdfDocument is shared state: it is created in onLayout and set to null in onWrite, so each write
 * needs a layout before it. onFinish leaves an empty marker file in the public DCIM folder, and
 * later cancels or write failures delete it.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity.Print;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.jallerix.appskinsgirlsminecraft.utils.ExternalStorageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class PrintImageAdapter extends PrintDocumentAdapter {

    /**
     * Source of the bitmaps, read once per page in drawPage.
     */
    private ImageContainer imageContainer;
    private Context context;
    private PrintedPdfDocument pdfDocument;
    /**
     * Fixed at construction; it controls the page count, the write loop and the layout chosen in
     * drawPage.
     */
    private int pageCount ;
    /**
     * Null until onFinish has run once.
     */
    File newFile;

    public PrintImageAdapter(Context context, ImageContainer imageContainer, int pageCount) {
        this.imageContainer = imageContainer;
        this.context = context;
        this.pageCount = pageCount;
    }
    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // Tells the framework that layout was cancelled as soon as the signal fires.
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                callback.onLayoutCancelled();
            }
        });

        // Rebuilt on every layout pass, so page size and margins follow the latest attributes.
        pdfDocument = new PrintedPdfDocument(context, newAttributes);

        // Compute the expected number of printed pages
        int pages = 0;
        // With several images the page count comes from computePageCount: one page per image,
        // as onWrite writes them.
        if (pageCount > 1) {
            pages = computePageCount(newAttributes);
        } else {
            // One item, or none, is reported as it is; a count of 0 gives a document with no
            // pages.
            pages = pageCount;
        }
        // The name passed to the builder is the print job's document name, and the PHOTO type
        // marks the content as images.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder("print_output.pdf").setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(pages).build();

        // Passing true says the layout changed, so the framework asks for a new write after each
        // layout.
        callback.onLayoutFinished(info, true);

    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // On cancel, removes any marker file, releases the document and reports the cancellation.
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                if (newFile != null && newFile.exists()) {
                    newFile.delete();
                }
                pdfDocument.close();
                pdfDocument = null;
                callback.onWriteCancelled();
            }
        });

        // Every image is written regardless of the requested page ranges, so all pages are then
        // reported back as written.
        for (int currentPageNumber = 0; currentPageNumber < pageCount; currentPageNumber++) {
            // Page indexes start at 0 and match the image index passed on to getImage.
            PdfDocument.Page page = pdfDocument.startPage(currentPageNumber);

            Canvas canvas = page.getCanvas();

            drawPage(currentPageNumber, canvas);
            // Each page must be finished before the next startPage call.
            pdfDocument.finishPage(page);
        }
        try {

            // Writes the whole PDF into the descriptor the framework opened for this job.
            pdfDocument.writeTo(new FileOutputStream(destination.getFileDescriptor()));
        } catch (IOException e) {
            if (newFile != null && newFile.exists()) {
                newFile.delete();
            }
            callback.onWriteFailed(e.toString());
            return;
        } finally {
            // Runs on both success and failure, so the document is always released and another
            // write needs a new onLayout.
            pdfDocument.close();
            pdfDocument = null;
        }
        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
    }


    /**
     * Picks the target rectangle from pageCount alone. With 1 item the image fills the canvas;
     * with 3 it skips 61 units at the top and 75 at the bottom; with 6 it skips 80 on each side,
     * so a 600-wide canvas gives x from 80 to 520. Other counts draw nothing on the page.
     */
    private void drawPage(int pageNumber, Canvas canvas) {

        if (pageCount == 1) {
            Rect imageRect = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
            drawImage(imageContainer.getImage(pageNumber), canvas, imageRect);
        } else {
            if(pageCount==3){
                Rect imageRect = new Rect(0, 61, canvas.getWidth(), canvas.getHeight()-75);
                drawImage(imageContainer.getImage(pageNumber), canvas, imageRect);
            }
            else {
                if (pageCount == 6) {
                    Rect imageRect = new Rect(80, 0, canvas.getWidth()-80, canvas.getHeight());
                    drawImage(imageContainer.getImage(pageNumber), canvas, imageRect);

                }
            }
        }
    }

    private void drawImage(Bitmap image, Canvas canvas, Rect r) {
        // A null source rect takes the whole bitmap and stretches it to fill r, so its aspect
        // ratio follows r rather than the image.
        canvas.drawBitmap(image, null, r, new Paint());
        Log.e("","");
    }

    /**
     * Every branch uses one item per page, so the result always equals pageCount; for example, 6
     * items divided by 1.0 gives 6 pages.
     */
    private int computePageCount(PrintAttributes printAttributes) {
        int itemsPerPage = 1; // drawPage puts one image on each page in portrait mode

        PrintAttributes.MediaSize pageSize = printAttributes.getMediaSize();
        if (!pageSize.isPortrait()) {
            // In landscape too: one image per page, for three print items as for the others
            if (pageCount == 3) {
                itemsPerPage = 1;
            } else {
                itemsPerPage = 1;
            }
        } // else use the default

        // Determine number of print items
        int printItemCount = pageCount;

        // Ceiling division would round up a partly filled last page; for example, 7 items at 2 per
        // page would give 4.
        return (int) Math.ceil(printItemCount / (double) itemsPerPage);
    }

    // Writes an empty marker file to the public DCIM directory once printing is finished
    @Override
    public void onFinish() {
        try {
            // The marker goes straight into the public DCIM base folder.
            String parentDirPath= ExternalStorageUtil.getPublicExternalStorageBaseDir(Environment.DIRECTORY_DCIM);
            if("demoflavor".equals("papercraft")) {
                newFile = new File(parentDirPath, "q.txt");
            }else {
                newFile = new File(parentDirPath, "p.txt");
            }
            // createNewFile leaves an existing file untouched; the FileWriter then truncates it to
            // zero length anyway.
            newFile.createNewFile();
            //write the string
            FileWriter fw = new FileWriter(newFile);
            fw.write("");
            fw.flush();
            fw.close();
        } catch (IOException e) {
            // Failures are only logged, so printing still completes and super.onFinish still runs.
            Log.e("FAILED SAVING FILE", e.getMessage());
        }
        super.onFinish();
    }
}
