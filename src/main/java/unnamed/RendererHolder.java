/*
 * Contract for attaching a SurfaceTextureHost, reading the attached one back, which may be null,
 * and detaching it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract interface RendererHolder
{
  public abstract void attachRenderer(@NonNull SurfaceTextureHost renderer);
  
  @Nullable
  public abstract SurfaceTextureHost getAttachedRenderer();
  
  public abstract void detachRenderer();
}
