/*
 * An empty FileProvider subclass; all of its behavior comes from FileProvider.
 */
package com.quasanix.md51schoollife.utils;

import androidx.core.content.FileProvider;

public class InstallFileProvider extends FileProvider {
}
