package com.brivotor.getseverythingtvboxapp.utils;

import org.xml.sax.SAXException;

// Thrown from the SAX handler to stop a guide download that was cancelled
public class MySAXTerminatorException extends SAXException {
}
