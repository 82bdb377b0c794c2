/*
 * Converts Android MotionEvents into a packed little-endian buffer of pointer records and passes
 * it to the renderer's sendPointerData. Each record is 28 eight-byte fields (224 bytes) written by
 * writePacket. handleMotionEvent covers hover and scroll events from pointer-class sources, and
 * handlePointerEvent covers touch. Both map the action to a phase through mapActionToPhase, and
 * writePacket maps the tool type to a device kind through mapToolType.
 */
package unnamed;

import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MotionEventConverter
{
  @NonNull
  public final SurfaceTextureHost renderer;
  
  public MotionEventConverter(@NonNull SurfaceTextureHost renderer)
  {
    this.renderer = renderer;
  }
  
  public boolean handleMotionEvent(@NonNull MotionEvent event)
  {
    // Only hover-move (7) or scroll (8) events from a pointer-class source on API 18 or later are
    // handled. Anything else returns false and sends nothing.
    boolean fromPointerSource = Build.VERSION.SDK_INT >= 18 && event.isFromSource(2);
    boolean hoverOrScroll = event.getActionMasked() == 7 || event.getActionMasked() == 8;
    if (!fromPointerSource || !hoverOrScroll) {
      return false;
    }
    int phase = mapActionToPhase(event.getActionMasked());
    // Each pointer takes 28 fields of 8 bytes.
    ByteBuffer buffer = ByteBuffer.allocateDirect(event.getPointerCount() * 28 * 8);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    writePacket(event, event.getActionIndex(), phase, 0, buffer);
    // writePacket writes either a whole 224-byte record or nothing, so an offset that is not a
    // multiple of 224 means the field layout no longer adds up.
    if (buffer.position() % 224 != 0) {
      throw new AssertionError("Packet position is not on field boundary.");
    }
    renderer.sendPointerData(buffer, buffer.position());
    return true;
  }
  
  public boolean handlePointerEvent(@NonNull MotionEvent event)
  {
    int pointerCount = event.getPointerCount();
    ByteBuffer buffer = ByteBuffer.allocateDirect(pointerCount * 28 * 8);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    int action = event.getActionMasked();
    int phase = mapActionToPhase(event.getActionMasked());
    // Down covers the first and additional pointer going down (0 and 5), and up covers the last
    // and a non-primary pointer lifting (1 and 6). Both write the pointer at the action index.
    // Every other action writes one record per pointer; a three-finger move gives 3 × 224 = 672
    // bytes.
    boolean isDown = (action == 0) || (action == 5);
    boolean isUp = !isDown && ((action == 1) || (action == 6));
    if (isDown)
    {
      writePacket(event, event.getActionIndex(), phase, 0, buffer);
    }
    else if (isUp)
    {
      // The other touch pointers get a synthesized move packet first.
      for (int j = 0; j < pointerCount; j++)
      {
        // Only finger pointers (tool type 1) other than the lifting one get the extra record, with
        // phase 5 and synthesized flag 1. With two fingers down and one lifting, the buffer holds
        // the move record first and the up record second.
        if ((j != event.getActionIndex()) && (event.getToolType(j) == 1)) {
          writePacket(event, j, 5, 1, buffer);
        }
      }
      writePacket(event, event.getActionIndex(), phase, 0, buffer);
    }
    else
    {
      for (int j = 0; j < pointerCount; j++)
      {
        writePacket(event, j, phase, 0, buffer);
      }
    }
    // An action that maps to phase -1 writes no records, so position 0 passes this check and an
    // empty buffer is still sent with length 0.
    if (buffer.position() % 224 == 0)
    {
      renderer.sendPointerData(buffer, buffer.position());
      return true;
    }
    throw new AssertionError("Packet position is not on field boundary");
  }
  
  /**
   * Appends one 224-byte record for the pointer at pointerIndex at the buffer's current position,
   * or nothing when phase is -1. The put order is the record layout, and every branch writes the
   * same number of fields, which keeps the callers' 224-byte checks true.
   */
  public final void writePacket(MotionEvent event, int pointerIndex, int phase, int synthesized, ByteBuffer buffer)
  {
    if (phase == -1) {
      return;
    }
    int deviceKind = mapToolType(event.getToolType(pointerIndex));
    int signalKind;
    if (event.getActionMasked() == 8) {
      signalKind = 1;
    } else {
      signalKind = 0;
    }
    // Event time in milliseconds times 1000 gives microseconds; for example, 1500 ms is written as
    // 1500000.
    buffer.putLong(event.getEventTime() * 1000L);
    buffer.putLong(phase);
    buffer.putLong(deviceKind);
    buffer.putLong(signalKind);
    buffer.putLong(event.getPointerId(pointerIndex));
    buffer.putLong(0L);
    buffer.putDouble(event.getX(pointerIndex));
    buffer.putDouble(event.getY(pointerIndex));
    buffer.putDouble(0.0D);
    buffer.putDouble(0.0D);
    long buttons;
    // Kind 1 (tool type 3) keeps the low five button bits. A mouse source (8194) that is pressing
    // or moving with no button reported gets button 1, so a drag counts as primary-button down.
    // Kind 2 (stylus) shifts the state right by 4 and keeps four bits, so state 0x20 becomes 2.
    if (deviceKind == 1)
    {
      buttons = event.getButtonState() & 0x1f;
      if ((buttons == 0L) && (event.getSource() == 8194) && ((phase == 4) || (phase == 5))) {
        buttons = 1L;
      }
    }
    else if (deviceKind == 2)
    {
      buttons = event.getButtonState() >> 4 & 0xf;
    }
    else
    {
      buttons = 0L;
    }
    buffer.putLong(buttons);
    buffer.putLong(0L);
    buffer.putLong(0L);
    buffer.putDouble(event.getPressure(pointerIndex));
    double pressureMax = 1.0D;
    InputDevice.MotionRange pressureRange;
    double pressureMin;
    // The pressure range comes from the device's motion range for axis 2. With no device or no
    // range, it falls back to 0.0 to 1.0.
    if ((event.getDevice() != null) && ((pressureRange = event.getDevice().getMotionRange(2)) != null))
    {
      pressureMin = pressureRange.getMin();
      pressureMax = pressureRange.getMax();
    }
    else
    {
      pressureMin = 0.0D;
    }
    buffer.putDouble(pressureMin);
    buffer.putDouble(pressureMax);
    // Only stylus records carry axis 24 here and axis 25 below; other kinds write zeros in those
    // slots.
    if (deviceKind == 2)
    {
      buffer.putDouble(event.getAxisValue(24, pointerIndex));
      buffer.putDouble(0.0D);
    }
    else
    {
      buffer.putDouble(0.0D);
      buffer.putDouble(0.0D);
    }
    buffer.putDouble(event.getSize(pointerIndex));
    buffer.putDouble(event.getToolMajor(pointerIndex));
    buffer.putDouble(event.getToolMinor(pointerIndex));
    buffer.putDouble(0.0D);
    buffer.putDouble(0.0D);
    buffer.putDouble(event.getAxisValue(8, pointerIndex));
    if (deviceKind == 2)
    {
      buffer.putDouble(event.getAxisValue(25, pointerIndex));
    }
    else
    {
      buffer.putDouble(0.0D);
    }
    buffer.putLong(synthesized);
    // Scroll records write axis 10 and then axis 9, both negated, so an axis value of 1.0 is
    // stored as -1.0. Non-scroll records write zeros.
    if (signalKind == 1)
    {
      buffer.putDouble(-event.getAxisValue(10));
      buffer.putDouble(-event.getAxisValue(9));
    }
    else
    {
      buffer.putDouble(0.0D);
      buffer.putDouble(0.0D);
    }
  }
  
  /**
   * Down and pointer-down both give 4, up and pointer-up give 6, and move gives 5. Hover-move and
   * scroll both give 3, and cancel gives 0. Any other action gives -1, which writePacket treats as
   * writing nothing.
   */
  public final int mapActionToPhase(int action)
  {
    if (action == 0) {
      return 4;
    }
    if (action == 1) {
      return 6;
    }
    if (action == 5) {
      return 4;
    }
    if (action == 6) {
      return 6;
    }
    if (action == 2) {
      return 5;
    }
    if (action == 7) {
      return 3;
    }
    if (action == 3) {
      return 0;
    }
    if (action == 8) {
      return 3;
    }
    return -1;
  }
  
  /**
   * Tool type 1 gives 0, 2 gives 2, 3 gives 1, and 4 gives 3; anything else, including 0, gives 4.
   * writePacket selects its button and stylus fields by results 1 and 2.
   */
  public final int mapToolType(int toolType)
  {
    if (toolType != 1)
    {
      if (toolType != 2)
      {
        if (toolType != 3)
        {
          if (toolType != 4) {
            return 4;
          }
          return 3;
        }
        return 1;
      }
      return 2;
    }
    return 0;
  }
}
