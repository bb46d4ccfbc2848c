// Stand-in for ML Kit text recognition (which cannot run on the JVM):
// com.google.mlkit.vision.text.TextRecognizer.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    Task<Text> process(InputImage image);

    void close();
}
