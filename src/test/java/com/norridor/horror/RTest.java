/*
 * Rebuilds target/R.txt with aapt, then checks that every int constant in the nested R classes
 * appears there with the same class, name and value.
 */
package com.norridor.horror;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		String cmd = "aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -J target -F target/res.ap_ --output-text-symbols target";
		// Splitting on spaces means no path may contain one.
		assertEquals(0, new ProcessBuilder(cmd.split(" ")).inheritIO().start().waitFor());
		String txt = Files.readString(Path.of("target/R.txt"));
		// R.styleable holds int[] fields, which getInt cannot read.
		for (Class<?> c : R.class.getClasses())
			if (c != R.styleable.class)
				for (Field f : c.getFields())
					assertTrue(f.getName(), txt.contains(String.format("int %s %s 0x%08x\n", c.getSimpleName(), f.getName(), f.getInt(null))));
	}
}
