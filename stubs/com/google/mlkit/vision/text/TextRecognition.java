// Stand-in for ML Kit text recognition (which cannot run on the JVM):
// com.google.mlkit.vision.text.TextRecognition. The client hands the picture to Debian's tesseract
// (tesseract-ocr with tesseract-ocr-eng; the command is "tesseract", or the system property
// "stubs.tesseract" names another) on a background thread, and builds the Text from its TSV
// output: tesseract's blocks, lines and words become blocks, lines and elements. The task's
// listeners run on the main thread, as ML Kit's do; it fails when tesseract cannot run or read
// the picture.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Where ML Kit runs its model inside the app, each call here starts a tesseract process on the
 * client's single daemon worker thread, so one recognizer handles its calls one at a time. A run
 * longer than 60 seconds, a nonzero exit, or a bitmap that cannot be encoded fails the task with
 * an IOException.
 */
public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient() {
        return new TesseractRecognizer();
    }

    private static final class TesseractRecognizer implements TextRecognizer {
        private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "text-recognition");
            thread.setDaemon(true);
            return thread;
        });

        @Override
        public Task<Text> process(InputImage image) {
            TaskCompletionSource<Text> source = new TaskCompletionSource<>();
            worker.execute(() -> {
                try {
                    source.setResult(recognize(image));
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        }

        @Override
        public void close() {
            worker.shutdown();
        }

        private static Text recognize(InputImage image) throws IOException, InterruptedException {
            File file = image.getFileInternal();
            File temp = null;
            if (file == null) {
                temp = File.createTempFile("ocr", ".png");
                writeUpright(image.getBitmapInternal(), image.getRotationDegrees(), temp);
                file = temp;
            }
            try {
                return parseTsv(runTesseract(file));
            } finally {
                if (temp != null) {
                    temp.delete();
                }
            }
        }

        private static void writeUpright(Bitmap bitmap, int rotationDegrees, File target) throws IOException {
            Bitmap upright = bitmap;
            if (rotationDegrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationDegrees);
                upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                if (!upright.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("Cannot encode the bitmap");
                }
            } finally {
                if (upright != bitmap) {
                    upright.recycle();
                }
            }
        }

        private static List<String> runTesseract(File image) throws IOException, InterruptedException {
            String command = System.getProperty("stubs.tesseract", "tesseract");
            ProcessBuilder builder = new ProcessBuilder(command, image.getAbsolutePath(), "stdout", "tsv");
            builder.redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            Process process = builder.start();
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    lines.add(line);
                }
            }
            if (!process.waitFor(60, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException("tesseract did not finish");
            }
            if (process.exitValue() != 0) {
                throw new IOException("tesseract could not read " + image + " (exit " + process.exitValue() + ")");
            }
            return lines;
        }

        /** TSV columns: level page block par line word left top width height conf text. */
        static Text parseTsv(List<String> rows) {
            Map<String, Rect> blockBoxes = new LinkedHashMap<>();
            Map<String, Rect> lineBoxes = new LinkedHashMap<>();
            Map<String, List<Text.Element>> lineWords = new LinkedHashMap<>();
            for (String row : rows) {
                String[] cols = row.split("\t", -1);
                if (cols.length < 12 || !cols[0].matches("\\d+")) {
                    continue;
                }
                int level = Integer.parseInt(cols[0]);
                String blockKey = cols[1] + "/" + cols[2];
                String lineKey = blockKey + "/" + cols[3] + "/" + cols[4];
                int left = Integer.parseInt(cols[6]);
                int top = Integer.parseInt(cols[7]);
                Rect box = new Rect(left, top, left + Integer.parseInt(cols[8]), top + Integer.parseInt(cols[9]));
                if (level == 2) {
                    blockBoxes.put(blockKey, box);
                } else if (level == 4) {
                    lineBoxes.put(lineKey, box);
                } else if (level == 5 && !cols[11].trim().isEmpty()) {
                    lineWords.computeIfAbsent(lineKey, k -> new ArrayList<>()).add(new Text.Element(cols[11].trim(), box));
                }
            }
            Map<String, List<Text.Line>> blockLines = new LinkedHashMap<>();
            for (Map.Entry<String, List<Text.Element>> entry : lineWords.entrySet()) {
                String lineKey = entry.getKey();
                StringBuilder text = new StringBuilder();
                for (Text.Element word : entry.getValue()) {
                    text.append(text.length() == 0 ? "" : " ").append(word.getText());
                }
                // The block key is the line key up to its second slash, so "1/2/1/3" gives "1/2":
                // lines from all of a block's tesseract paragraphs join one block, and blocks or
                // lines with no non-blank word give nothing.
                String blockKey = lineKey.substring(0, lineKey.indexOf('/', lineKey.indexOf('/') + 1));
                blockLines.computeIfAbsent(blockKey, k -> new ArrayList<>())
                        .add(new Text.Line(text.toString(), lineBoxes.get(lineKey), entry.getValue()));
            }
            List<Text.TextBlock> blocks = new ArrayList<>();
            StringBuilder all = new StringBuilder();
            for (Map.Entry<String, List<Text.Line>> entry : blockLines.entrySet()) {
                StringBuilder text = new StringBuilder();
                for (Text.Line line : entry.getValue()) {
                    text.append(text.length() == 0 ? "" : "\n").append(line.getText());
                }
                blocks.add(new Text.TextBlock(text.toString(), blockBoxes.get(entry.getKey()), entry.getValue()));
                all.append(all.length() == 0 ? "" : "\n").append(text);
            }
            return new Text(all.toString(), blocks);
        }
    }
}
