package xaero.lib.common.util;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.zip.ZipException;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;

import xaero.lib.XaeroLib;

public class ImageIOUtils {

	/**
	 * Returns null where the image's compressed data is broken. Other I/O errors reach the caller.
	 */
	public static BufferedImage getImageThroughZipError(ImageInputStream input, String name) throws IOException {
		try {
			return ImageIO.read(input);
		} catch(IOException e) {
			for(Throwable cause = e; cause != null; cause = cause.getCause()) {
				if(cause instanceof ZipException) {
					XaeroLib.LOGGER.error("Broken compressed data in image " + name, e);
					return null;
				}
			}
			throw e;
		}
	}

}
