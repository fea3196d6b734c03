package xaero.lib.common.util;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Iterator;
import java.util.zip.ZipException;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import xaero.lib.XaeroLib;

public class ImageIOUtils {

	/**
	 * Reads like ImageIO.read, but leaves closing the stream to the caller. Returns null where no
	 * reader knows the format or the image's compressed data is broken; other I/O errors reach the
	 * caller.
	 */
	public static BufferedImage getImageThroughZipError(ImageInputStream input, String name) throws IOException {
		Iterator<ImageReader> readers = ImageIO.getImageReaders(input);
		if(!readers.hasNext())
			return null;
		ImageReader reader = readers.next();
		reader.setInput(input, true, true);
		try {
			return reader.read(0);
		} catch(IOException e) {
			for(Throwable cause = e; cause != null; cause = cause.getCause()) {
				if(cause instanceof ZipException) {
					XaeroLib.LOGGER.error("Broken compressed data in image " + name, e);
					return null;
				}
			}
			throw e;
		} finally {
			reader.dispose();
		}
	}

}
